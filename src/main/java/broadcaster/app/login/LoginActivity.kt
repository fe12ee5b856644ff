/*
 * Sends the launch intent and every later intent through the same LiveData, so LoginFragment
 * handles both in one place.
 */
package broadcaster.app.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.ibm.cloudvideo.android.broadcaster.app.databinding.LoginActivityBinding

/**
 * The launcher: hosts LoginFragment and hands its intent, and each later one (the sign-in
 * redirect), to LoginIntentViewModel.
 */
class LoginActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }

    private val model: LoginIntentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores LoginFragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.launcherRoot.id, LoginFragment()).commit()
        }
        // Runs on every creation, rotation included, so observers get the launch intent again.
        model.intent.value = intent
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        model.intent.value = intent
    }
}
