/*
 * Keeps the newest intent in LiveData that lasts as long as this ViewModel.
 */
package broadcaster.app.login

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The latest intent LoginActivity received.
 */
class LoginIntentViewModel : ViewModel() {
    val intent = MutableLiveData<Intent?>()
}
