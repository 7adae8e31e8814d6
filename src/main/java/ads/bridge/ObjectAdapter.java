package ads.bridge;

import app.callback.IntCallback;
import sound.setting.SoundListFragment;

public final class ObjectAdapter implements IntCallback {

    public Object target;

    public ObjectAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void accept(int cmd)  {
        ((SoundListFragment) target).getViewModel().ofItem(cmd);
    }

    public ObjectAdapter() {}
}
