package app.view;

import android.view.View;

public abstract class BindableHolder {

    public View itemView;
    public views.ViewFinder finder;

    public abstract void onData(Object data);
    public abstract void onRecycle();

}
