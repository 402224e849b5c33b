// Stand-in for the countdown timer library's listener (in.xiandan.countdowntimer).
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
