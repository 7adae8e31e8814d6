package install;

/**
 * Process-wide cache of the installed-keyboard lookup ({@link #getPackageInfo()}), whether it is
 * current ({@link #isUpdate()}), and the install state flag the main screen resets.
 */
public class InstallState {
    private InstallResult packageInfo;
    private boolean isUpdate;
    private boolean state;

    public static final class Holder {
        public static final InstallState instance = new InstallState();

        private Holder() {
        }
    }

    public InstallResult getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(InstallResult packageInfo) {
        this.packageInfo = packageInfo;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
