/*
 * initGuessYouLike observes the fragment-scoped view model's result and starts the request;
 * onResult runs each time a list is posted while the fragment is active.
 */
package com.fenrovia.welfare.guess_like

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.fenrovia.welfare.entity.WelfareListBean
import com.fenrovia.welfare.http.WelfareService
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.RetrofitUtils

/** Fetches the "guess you like" products for a page and hands them to it once they arrive. */
object GuessYouLikeHelper {

    fun initGuessYouLike(fragment: Fragment, onResult: (WelfareListBean) -> Unit) {
        // The same fragment gets the same view model, so a second call adds another observer and
        // onResult then runs twice per result.
        val viewModel = ViewModelProvider(fragment)[GuessYouLikeViewModel::class.java]
        viewModel.guessYouLikeResult.observe(fragment) { onResult(it) }
        viewModel.getGuessYouLike()
    }
}

class GuessYouLikeViewModel : BaseViewModel() {
    val guessYouLikeResult = MutableLiveData<WelfareListBean>()

    fun getGuessYouLike() {
        launchOnlyResultBody({
            // Retrofit leaves out a null header, so the request is made logged out too.
            RetrofitUtils.getService(WelfareService::class.java).guessYouLike(SpUser.getUserInfo()?.token)
        }, { guessYouLikeResult.value = it }, isShowDialog = false)
    }
}
