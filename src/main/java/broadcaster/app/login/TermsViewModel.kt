/*
 * Holds a mutable LiveData agreement flag, which stays null until set.
 */
package broadcaster.app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TermsViewModel: ViewModel() {
  val isAgreed = MutableLiveData<Boolean>()
}
