/*
 * Runs a guided push-notification check screen: a start button plays a timed scanning animation,
 * then three push settings are checked and stored as bits in taskNo. If any check fails, the
 * number of failed checks is shown, and a one-tap button works through the failed tasks in the
 * order 1, 2, 3. Each task turns its setting on behind a spinning icon and re-reads the state when
 * the spin ends. Task 3, notification permission, is not switched on here, so a dialog sends the
 * user to system settings and onActivityResult runs the report again. When all three pass, a
 * success animation plays and an advanced settings screen opens 1.5 seconds later.
 */
package com.ixdevo.unionpayment.merchant.push.diagnose;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.utils.StatisticsUtils;
import com.ixdevo.cache.AppEnvironment;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.databinding.ActivityPushDiagnosisBinding;
import com.ixdevo.unionpayment.merchant.push.diagnose.anim.CircleAnimation;
import com.ixdevo.unionpayment.merchant.push.PushConst;
import com.ixdevo.unionpayment.merchant.push.service.WatchService;
import com.ixdevo.unionpayment.merchant.push.set.PushSet;
import com.ixdevo.unionpayment.merchant.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class PushDiagnoseActivity extends BaseCompatActivity {
    /**
     * One bit per check, so results combine with |. TASK_ALL is 0x1|0x2|0x4 = 0x7, the value
     * taskNo holds once all three checks pass.
     */
    public interface TaskNo {
        byte TASK_NON = 0x0;
        byte TASK_1 = 0x1;
        byte TASK_2 = 0x2;
        byte TASK_3 = 0x4;
        byte TASK_ALL = 0x7;
    }

    /**
     * Logs the click event and starts this screen. The returned flag comes from
     * AppEnvironment.isDebug() and says nothing about whether the screen opened.
     */
    public static boolean open(Activity activity) {
        StatisticsUtils.onClickEvent(activity, "PushCheckClick", "推送诊断");
        activity.startActivity(new Intent(activity, PushDiagnoseActivity.class));
        return AppEnvironment.isDebug();
    }

    private final Interpolator linear = new LinearInterpolator();
    /**
     * Bit set of passed checks, using TaskNo values. Only updateTaskStatus changes it, and it only
     * ever adds bits, so a check seen as passed stays passed for the life of this activity.
     */
    private byte taskNo = 0x0;

    private ActivityPushDiagnosisBinding binding;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_push_diagnosis;
    }

    @Override
    protected void setContentView() {
        // binding stays null until this runs, and every step method below dereferences it.
        binding = DataBindingUtil.setContentView(this, getLayoutResID());
    }

    @Override
    protected void assignView(Bundle savedInstanceState) {
        // Only shows the idle state and wires the start button. No check runs until the user taps
        // it.
        step1StartDetect();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The WatchService start applies only when returning from notification settings. The
        // report below runs for any request code and re-reads all three checks, so a permission
        // granted in settings is picked up.
        if (requestCode == PushConst.REQ_CODE_NOTIFICATION_SETTING) {
            WatchService.open(this);
        }
        step3DetectReport();
    }

    /**
     * Reads the three settings, ORs the passing ones into taskNo, then repaints each task's icon
     * and text colour from the bits. A check that now reads false keeps any bit set earlier,
     * because nothing clears it.
     */
    private void updateTaskStatus() {
        if (PushSet.isPushMasterEnable()) {
            taskNo |= TaskNo.TASK_1;
        }
        if (PushSet.isPushVolumeMaxEnabled(this)) {
            taskNo |= TaskNo.TASK_2;
        }
        if (PushSet.isNotificationEnabled(this)) {
            taskNo |= TaskNo.TASK_3;
        }
        setTask1Result(isTaskEnable(TaskNo.TASK_1));
        setTask2Result(isTaskEnable(TaskNo.TASK_2));
        setTask3Result(isTaskEnable(TaskNo.TASK_3));
    }

    private void step1StartDetect() {
        binding.diagnosisAnimLyt.setBackground(null);
        binding.diagnosisAnimBg1.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_diagnosis_bg1));
        binding.diagnosisAnimBg3.setVisibility(View.VISIBLE);
        binding.diagnosisAnimBg4.setVisibility(View.GONE);

        binding.diagnosisStep1.setVisibility(View.VISIBLE);
        binding.diagnosisStep2.setVisibility(View.GONE);

        // Only this step wires the start button. step3DetectReport wires the separate one-tap
        // button.
        binding.startDiagnosis.setOnClickListener(__ -> step2DoDetecting());
    }

    private void step2DoDetecting() {
        StatisticsUtils.onClickEvent(this, "PushCheckStart", "推送诊断开始");
        binding.diagnosisAnimLyt.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_diagnosis_scale_circle));
        binding.diagnosisAnimBg1.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_diagnosis_bg1));
        binding.diagnosisAnimBg3.setVisibility(View.VISIBLE);
        binding.diagnosisAnimBg4.setVisibility(View.GONE);

        binding.diagnosisStep1.setVisibility(View.GONE);
        binding.diagnosisStep2.setVisibility(View.VISIBLE);

        binding.allTaskOpenBtn.setVisibility(View.INVISIBLE);

        // 2000 ms matches the other scan animations. Each task icon spins for 500 ms with repeat
        // count 3, which is four turns, or 2000 ms. The circle animation runs 1000 ms twice
        // (repeat count 1).
        step2AnimStart(2000);
    }

    private void step2AnimStart(int duration) {
        Animation step2Anim = new CircleAnimation(20);
        step2Anim.setRepeatMode(Animation.RESTART);
        step2Anim.setDuration(1000);
        step2Anim.setRepeatCount(1);
        step2Anim.setInterpolator(linear);
        binding.diagnosisAnimBg3.startAnimation(step2Anim);

        // Only this rotator's end calls step3DetectReport, so it alone decides when the scan
        // finishes. The other animations just run alongside it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.diagnosisAnimBg1, "rotation", 0f, 360f);
        animator.setDuration(duration);
        animator.setInterpolator(linear);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                step3DetectReport();
            }
        });
        animator.start();

        exeCoherentTaskAnim(500, binding.step2Task1Icon, binding.step2Task2Icon, binding.step2Task3Icon);
    }

    /**
     * Report stage. It is reached after the scan, from onActivityResult, or when the permission
     * dialog is cancelled. It re-reads the checks first and skips straight to step5DiagnoseDone if
     * all pass. Otherwise it shows the undone count, arms the one-tap button, and fades the scan
     * views out over 300 ms into the result views set up in fadeoutDone.
     */
    private void step3DetectReport() {
        AnimatorListenerAdapter fadeoutDone = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.diagnosisAnimBg3.setVisibility(View.GONE);
                binding.diagnosisAnimBg4.setVisibility(View.VISIBLE);
                binding.allTaskOpenBtn.setVisibility(View.VISIBLE);
                binding.allTaskOpenBtn.setText("一键开启");
                binding.allTaskOpenBtn.setEnabled(true);
                binding.diagnosisAnimLyt.setBackground(null);
                // Swapped while bg1 is at alpha 0, so the drawable change is hidden until the
                // fade-in.
                binding.diagnosisAnimBg1.setBackground(
                        ContextCompat.getDrawable(PushDiagnoseActivity.this, R.drawable.ic_diagnosis_bg3));

                fadeInAnim(null, binding.diagnosisAnimBg1, binding.diagnosisAnimBg4, binding.allTaskOpenBtn);
            }
        };

        updateTaskStatus();

        // Equality with TASK_ALL needs all three bits. For example, taskNo 0x3 means only
        // notification permission is missing, and getTaskUndoNum gives 1.
        if (taskNo == TaskNo.TASK_ALL) {
            step5DiagnoseDone();
            return;
        }
        digitalAnim(getTaskUndoNum(taskNo));
        binding.allTaskOpenBtn.setOnClickListener(__ -> step4ExecuteTask());
        fadeOutAnim(fadeoutDone, binding.diagnosisAnimBg1, binding.diagnosisAnimBg3);
    }

    /**
     * Disables the button first, so further taps cannot start a second chain of task animations
     * while this one runs.
     */
    private void step4ExecuteTask() {
        binding.allTaskOpenBtn.setText("一键开启中...");
        binding.allTaskOpenBtn.setEnabled(false);
        startTask1Anim();
    }

    /**
     * Each task step runs only if its bit is clear; otherwise it passes straight to the next, so
     * tasks always go 1, 2, 3. The setting is written before the spin (1000 ms, repeat 1, so 2000
     * ms in all). The state is re-read only when the spin ends.
     */
    private void startTask1Anim() {
        if ((taskNo & TaskNo.TASK_1) == 0x0) {
            PushSet.setPushMasterEnable(true);
            taskProgressAnim(1000, 1, binding.step2Task1Icon, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    updateTaskStatus();
                    // Refreshes the undone-count badge after each task. For example, it goes from
                    // 3 to 2 after task 1 when all three were off.
                    digitalAnim(getTaskUndoNum(taskNo));
                    startTask2Anim();
                }
            });
        } else {
            startTask2Anim();
        }
    }

    private void startTask2Anim() {
        if ((taskNo & TaskNo.TASK_2) == 0x0) {
            PushSet.setPushVolumeMaxEnable(this, true);
            taskProgressAnim(1000, 1, binding.step2Task2Icon, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    updateTaskStatus();
                    digitalAnim(getTaskUndoNum(taskNo));
                    startTask3Anim();
                }
            });
        } else {
            startTask3Anim();
        }
    }

    private void startTask3Anim() {
        // Notification permission is not set in code, so this single 1000 ms turn (repeat 0) only
        // re-checks it. If it is still off and the activity is alive, the settings dialog is shown
        // instead of finishing.
        if ((taskNo & TaskNo.TASK_3) == 0x0) {
            taskProgressAnim(1000, 0, binding.step2Task3Icon, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    updateTaskStatus();
                    if (isTaskEnable(TaskNo.TASK_3)) {
                        step5DiagnoseDone();
                    } else if (!isFinishing() && !isDestroyed()) {
                        toNotificationSettingTip();
                    }
                }
            });
        } else {
            step5DiagnoseDone();
        }
    }

    /**
     * Success stage: fades four views out over 300 ms, puts the done drawable on bg1 and hides the
     * rest, then fades bg1 and bg3 in. After that it shows the OK icon in bg3 with a pop scale and
     * schedules the advanced screen. Each part runs from the previous animation's end callback, so
     * the order is fixed.
     */
    private void step5DiagnoseDone() {
        AnimatorListenerAdapter fadeOutFnc = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.diagnosisAnimBg1.setBackground(
                        ContextCompat.getDrawable(PushDiagnoseActivity.this, R.drawable.ic_diagnosis_bg4));
                binding.diagnosisAnimBg3.setVisibility(View.GONE);
                binding.diagnosisAnimBg4.setVisibility(View.GONE);
                binding.allTaskOpenBtn.setVisibility(View.INVISIBLE);

                fadeInAnim(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.diagnosisAnimBg3.setVisibility(View.VISIBLE);
                        binding.diagnosisAnimBg3.setBackground(
                                ContextCompat.getDrawable(PushDiagnoseActivity.this, R.drawable.ic_diagnosis_inner_ok));
                        scaleAnim(binding.diagnosisAnimBg3);
                        step6AdvancedSet();
                    }
                }, binding.diagnosisAnimBg1, binding.diagnosisAnimBg3);
            }
        };

        fadeOutAnim(fadeOutFnc,
                binding.diagnosisAnimBg1, binding.diagnosisAnimBg3, binding.diagnosisAnimBg4, binding.allTaskOpenBtn);
    }
    private void step6AdvancedSet() {
        // The no-argument Handler uses the calling thread's Looper, and this is called from an
        // animator callback on the UI thread. The two checks stop the next screen from opening if
        // the user leaves during the 1500 ms wait.
        new Handler().postDelayed(()->{
            if (isFinishing()) {
                return;
            }
            if (isDestroyed()) {
                return;
            }
            PushDiagnoseAdvancedActivity.open(this);
        }, 1500);
    }

    private void setTask1Result(boolean isSuc) {
        binding.step2Task1Icon.setBackground(getProgressDrawable(isSuc));
        binding.step2Task1Text.setTextColor(getProgressTxtColor(isSuc));
    }

    private void setTask2Result(boolean isSuc) {
        binding.step2Task2Icon.setBackground(getProgressDrawable(isSuc));
        binding.step2Task2Text.setTextColor(getProgressTxtColor(isSuc));
    }

    private void setTask3Result(boolean isSuc) {
        binding.step2Task3Icon.setBackground(getProgressDrawable(isSuc));
        binding.step2Task3Text.setTextColor(getProgressTxtColor(isSuc));
    }

    /**
     * Fades bg4 out, changes tvUndoneNum's number drawable while bg4 is hidden, then fades bg4
     * back in, taking 600 ms in all. num is final so the callback can capture it.
     */
    private void digitalAnim(final int num) {
        AnimatorListenerAdapter fadeInBg = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.tvUndoneNum.setBackground(getNumDrawable(num));
                fadeInAnim(null, binding.diagnosisAnimBg4);
            }
        };

        fadeOutAnim(fadeInBg, binding.diagnosisAnimBg4);
    }

    private int getProgressTxtColor(boolean isOK) {
        return ContextCompat.getColor(this, isOK ? R.color.black : R.color.new_txt_gray16);
    }

    private Drawable getProgressDrawable(boolean isOK) {
        return ContextCompat.getDrawable(this, isOK ? R.drawable.ic_diagnosis_status_ok : R.drawable.ic_diagnosis_status_no);
    }

    /**
     * Only 1 and 2 have their own images. 3, and any other value including 0, uses the 3 image.
     */
    private Drawable getNumDrawable(int num) {
        switch (num) {
            case 1:
                return ContextCompat.getDrawable(this, R.drawable.ic_diagnosis_undone_1);
            case 2:
                return ContextCompat.getDrawable(this, R.drawable.ic_diagnosis_undone_2);
            default:
                return ContextCompat.getDrawable(this, R.drawable.ic_diagnosis_undone_3);
        }
    }

    /**
     * All icons start at once with the same settings, so they spin in step. Repeat count 3 gives
     * four turns of the given duration each.
     */
    private void exeCoherentTaskAnim(final int duration, final View ...targets) {
        for (View v : targets) {
            taskProgressAnim(duration, 3, v, null);
        }
    }

    /**
     * Puts the in-progress drawable on the icon and spins it for duration × (repeatCount + 1); for
     * example, 1000 ms with repeat 1 is 2000 ms. The listener, when given, fires once after the
     * last turn, and that is how the task chain moves on. setTask*Result later replaces the
     * drawable.
     */
    private void taskProgressAnim(int duration, int repeatCount, View target, final Animator.AnimatorListener listener) {
        target.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_diagnosis_status_in));
        ObjectAnimator rotation = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f);
        rotation.setDuration(duration);
        rotation.setRepeatCount(repeatCount);
        rotation.setInterpolator(linear);
        if (listener != null) {
            rotation.addListener(listener);
        }
        rotation.start();
    }

    private void fadeInAnim(final Animator.AnimatorListener listener, final View... views) {
        // The set's 300 ms duration and interpolator apply to every child, so all views fade
        // together and the listener fires once for the whole set.
        AnimatorSet fadeIn = new AnimatorSet();
        fadeIn.setDuration(300);
        fadeIn.setInterpolator(new LinearInterpolator());

        List<Animator> animatorList = new ArrayList<>();
        for (View v : views) {
            ObjectAnimator ani = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
            animatorList.add(ani);
        }
        fadeIn.playTogether(animatorList);
        if (listener != null) {
            fadeIn.addListener(listener);
        }
        fadeIn.start();
    }

    /**
     * Mirror of fadeInAnim. Views stay at alpha 0 afterwards, so callers either fade them back in
     * or hide them.
     */
    private void fadeOutAnim(final Animator.AnimatorListener listener, final View ...views) {
        AnimatorSet fadeOut = new AnimatorSet();
        fadeOut.setDuration(300);
        fadeOut.setInterpolator(new LinearInterpolator());
        List<Animator> animatorList = new ArrayList<>();
        for (View v : views) {
            ObjectAnimator ani = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f);
            animatorList.add(ani);
        }
        fadeOut.playTogether(animatorList);

        if (listener != null) {
            fadeOut.addListener(listener);
        }
        fadeOut.start();
    }

    private void scaleAnim(View v) {
        // Keyframes 0.5 → 1.5 → 1 overshoot and then settle at normal size within 500 ms, which
        // gives a pop.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 0.5f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 0.5f, 1.5f, 1f);
        scaleX.setDuration(500);
        scaleY.setDuration(500);
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.setDuration(500);
        scaleSet.setInterpolator(new LinearInterpolator());
        scaleSet.playTogether(scaleX, scaleY);
        scaleSet.start();
    }


    /**
     * True only when every bit of the mask is set; for example, mask 0x7 needs all three tasks.
     * The parameter shadows the field, hence this.taskNo.
     */
    private boolean isTaskEnable(byte taskNo) {
        return (this.taskNo & taskNo) == taskNo;
    }

    /**
     * Cancel goes back to the report with the current state. Confirm opens system notification
     * settings with REQ_CODE_NOTIFICATION_SETTING, so onActivityResult resumes the flow when the
     * user returns.
     */
    public void toNotificationSettingTip() {
        new CustomDialog.Builder(this)
                .title("推送通知权限未开启")
                .content("允许推送通知后才能收到收款播报")
                .cancelText("暂不设置").confirmText("去设置")
                .cancelListener((dialog, which) -> {
                    step3DetectReport();
                    dialog.dismiss();
                })
                .confirmListener((dialog, which) -> {
                    PushSet.toNotificationSetting(this, PushConst.REQ_CODE_NOTIFICATION_SETTING);
                    dialog.dismiss();
                })
                .build().show();
    }

    /**
     * Counts the clear bits among the low three (0x1, 0x2, 0x4). For example, 0x5 has only 0x2
     * clear, giving 1, and 0x0 gives 3.
     */
    private int getTaskUndoNum(byte taskNo) {
        int undoNum = 0;
        for (int i = 0; i < 3; i++) {
            byte task = (byte) (0x1 << i);
            if ((taskNo & task) == 0) {
                ++undoNum;
            }
        }
        return undoNum;
    }
}
