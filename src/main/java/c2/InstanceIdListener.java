package c2;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import push.token.ActionEvent;

/**
 * Receives the push token requested at launch and reports it as a token registration, the way
 * FCMService reports a refreshed one. A failed request reports nothing.
 */
public final class InstanceIdListener implements OnCompleteListener<InstanceIdResult> {
    public static final InstanceIdListener INSTANCE = new InstanceIdListener();

    private InstanceIdListener() {
    }

    @Override
    public void onComplete(@NonNull Task<InstanceIdResult> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        String token = task.getResult().getToken();
        if (token != null && !token.isEmpty()) {
            new ActionEvent("regist_action_token").sendToken(token);
        }
    }
}
