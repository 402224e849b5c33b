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

/**
 * 邀请：是否已绑定邀请人、查找邀请人、绑定邀请码、分享码。
 * Java, so Kotlin callers can read each result both as a property and through its getter.
 * Results are posted, as Retrofit may call back off the main thread.
 */
public class InviteViewModel extends BaseViewModel {

    private final InviteService service = RetrofitUtils.getService(InviteService.class);

    /**
     * Null when the request failed; the reason goes to showMsg.
     */
    private final MutableLiveData<InvitedInfoBean> invitedInfoResult = new MutableLiveData<>();
    /**
     * The whole envelope: resultCode 1 carries the inviter, any other its resultMsg. Null when
     * the server could not be reached.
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

    /**
     * 是否已绑定邀请人
     */
    public void getInvitedInfo() {
        request(service.getInvitedInfo(token()), result -> {
            invitedInfoResult.postValue(isOk(result) ? result.getResultBody() : null);
            if (!isOk(result)) {
                getShowMsg().postValue(message(result));
            }
        });
    }

    /**
     * 根据邀请码查找邀请人
     */
    public void getInvitedUser(String code) {
        request(service.getInviter(token(), code), invitedUserResult1::postValue);
    }

    /**
     * 填写邀请码绑定，结果见 invitedResult
     */
    public void invited(String code) {
        request(service.invited(token(), code), result -> invitedResult.postValue(isOk(result)));
    }

    /**
     * 剪切板邀请码绑定：没有页面观察结果，直接提示
     */
    public void invitedUser(String code) {
        request(service.invited(token(), code),
                result -> ToastUtil.show(isOk(result) ? "绑定成功" : message(result)));
    }

    /**
     * 分享码
     */
    public void getShareCode() {
        request(service.getShareCode(token()), result -> {
            shareCodeResult.postValue(isOk(result) ? result.getResultBody() : null);
            if (!isOk(result)) {
                getShowMsg().postValue(message(result));
            }
        });
    }

    private static String token() {
        UserInfoBean user = SpUser.getUserInfo();
        return user == null ? null : user.getToken();
    }

    private static boolean isOk(Result1<?> result) {
        return result != null && result.getResultCode() == 1;
    }

    private static String message(Result1<?> result) {
        return result == null ? "网络异常，请稍后再试" : result.getResultMsg();
    }

    /**
     * Shows loading while the call runs; done gets the envelope, or null when there was none.
     */
    private <T> void request(Call<Result1<T>> call, Consumer<Result1<T>> done) {
        getShowLoading().postValue(true);
        call.enqueue(new Callback<Result1<T>>() {
            @Override
            public void onResponse(@NonNull Call<Result1<T>> call, @NonNull Response<Result1<T>> response) {
                getShowLoading().postValue(false);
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
