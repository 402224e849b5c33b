/*
 * Runs the invite calls and publishes their outcomes through LiveData. Every call goes through
 * request, which shows loading, enqueues the Call and passes the Result1, or null, to a per-call
 * handler. The bound-state and share-code calls post the body or null, plus a message on failure.
 * The inviter lookup posts the whole envelope. The two bind calls either post a success flag or
 * show a toast.
 */
package com.lanrotro.basicmodule.invite;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;

import com.lanrotro.basicmodule.base.mvvm.BaseViewModel;
import com.lanrotro.basicmodule.db.user.SpUser;
import com.lanrotro.basicmodule.entity.UserInfoBean;
import com.lanrotro.basicmodule.http.Result1;
import com.lanrotro.basicmodule.http.RetrofitUtils;
import com.lanrotro.basicmodule.invite.entity.InvitedInfoBean;
import com.lanrotro.basicmodule.invite.entity.InviterBean;
import com.lanrotro.basicmodule.invite.entity.ShareCodeBean;
import com.lanrotro.toast.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** 邀请：是否已绑定邀请人、查找邀请人、绑定邀请码、分享码。 */
public class InviteViewModel extends BaseViewModel {

    /**
     * Taken from RetrofitUtils, so this is the same instance every other caller of InviteService
     * gets.
     */
    private final InviteService service = RetrofitUtils.getService(InviteService.class);

    private final MutableLiveData<InvitedInfoBean> invitedInfoResult = new MutableLiveData<>();
    /**
     * This holds the whole envelope, so observers can read resultCode and resultMsg themselves;
     * null means the request failed or returned no body.
     */
    private final MutableLiveData<Result1<InviterBean>> invitedUserResult1 = new MutableLiveData<>();
    private final MutableLiveData<Boolean> invitedResult = new MutableLiveData<>();
    private final MutableLiveData<ShareCodeBean> shareCodeResult = new MutableLiveData<>();

    public MutableLiveData<InvitedInfoBean> getInvitedInfoResult() {
        return invitedInfoResult;
    }

    public MutableLiveData<Result1<InviterBean>> getInvitedUserResult1() {
        return invitedUserResult1;
    }

    public MutableLiveData<Boolean> getInvitedResult() {
        return invitedResult;
    }

    public MutableLiveData<ShareCodeBean> getShareCodeResult() {
        return shareCodeResult;
    }

    public void getInvitedInfo() {
        request(service.getInvitedInfo(token()), result -> {
            // Failure posts null instead of keeping the old value, so observers hear back after
            // every call.
            invitedInfoResult.postValue(isOk(result) ? result.getResultBody() : null);
            if (!isOk(result)) {
                // A null result shows the fixed network message, and a resultCode other than 1
                // shows the server's resultMsg.
                getShowMsg().postValue(message(result));
            }
        });
    }

    public void getInvitedUser(String code) {
        request(service.getInviter(token(), code), invitedUserResult1::postValue);
    }

    public void invited(String code) {
        // This uses the same endpoint as invitedUser but reports only success as a boolean and
        // leaves any message to the observer.
        request(service.invited(token(), code), result -> invitedResult.postValue(isOk(result)));
    }

    public void invitedUser(String code) {
        // The outcome is shown directly instead of posted: the success text on resultCode 1,
        // otherwise the server's or the network message.
        request(service.invited(token(), code),
                result -> ToastUtil.show(isOk(result) ? "绑定成功" : message(result)));
    }

    public void getShareCode() {
        request(service.getShareCode(token()), result -> {
            shareCodeResult.postValue(isOk(result) ? result.getResultBody() : null);
            if (!isOk(result)) {
                getShowMsg().postValue(message(result));
            }
        });
    }

    /**
     * The token is read on each call, so logging in or out between calls changes the header; it is
     * null when no user is stored.
     */
    private static String token() {
        UserInfoBean user = SpUser.getUserInfo();
        return user == null ? null : user.getToken();
    }

    private static boolean isOk(Result1<?> result) {
        // Only resultCode 1 counts as success. A null body, as after a network failure or a
        // non-2xx status, counts as failure.
        return result != null && result.getResultCode() == 1;
    }

    private static String message(Result1<?> result) {
        return result == null ? "网络异常，请稍后再试" : result.getResultMsg();
    }

    private <T> void request(Call<Result1<T>> call, Consumer<Result1<T>> done) {
        // Loading is posted before enqueue and cleared in both callbacks, so it switches off
        // whether the call succeeds or fails.
        getShowLoading().postValue(true);
        call.enqueue(new Callback<Result1<T>>() {
            @Override
            public void onResponse(@NonNull Call<Result1<T>> call, @NonNull Response<Result1<T>> response) {
                getShowLoading().postValue(false);
                // body() is null for a non-2xx status, and done then handles it the same way as a
                // network failure.
                done.accept(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<Result1<T>> call, @NonNull Throwable t) {
                getShowLoading().postValue(false);
                done.accept(null);
            }
        });
    }
}
