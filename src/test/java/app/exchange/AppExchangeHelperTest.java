package app.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bralerix.ui.dialog.appexchange.AppExchangeApply;
import com.bralerix.ui.dialog.appexchange.AppExchangeData;
import com.bralerix.ui.dialog.appexchange.AppExchangeStay;
import com.bralerix.ui.dialog.appexchange.AppExchangeType;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import remoteconfig.RemoteConfigStore;

public class AppExchangeHelperTest {

    @After
    public void tearDown() {
        RemoteConfigStore.INSTANCE.getConfigValues().remove("appexchange_apply");
        RemoteConfigStore.INSTANCE.getConfigValues().remove("appexchange_stay");
    }

    private static AppExchangeData load(AppExchangeType type) throws InterruptedException {
        return (AppExchangeData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppExchangeHelper.INSTANCE.getAppExchangeApplyData(type, continuation));
    }

    @Test
    public void applyDialogReadsItsOwnConfigWithTheServerFieldNames() throws Exception {
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("appexchange_apply",
                "{\"enable\":true,\"limit_daily\":2,\"limit_lifetime\":5,"
                        + "\"app_content\":[{\"priority\":1,\"title\":\"Try it\",\"package_name\":\"com.example.app\",\"gp_url\":\"https://play.example/app\"}]}"));
        AppExchangeData data = load(AppExchangeApply.INSTANCE);
        assertTrue(data.getEnable());
        assertEquals(2, data.getLimitDaily());
        assertEquals(5, data.getLimitLifeTime());
        assertEquals("com.example.app", data.getAppContent().get(0).getPackageName());
        assertEquals("https://play.example/app", data.getAppContent().get(0).getGpUrl());
        // The stay dialog has its own key, which is not set.
        assertNull(load(AppExchangeStay.INSTANCE));
    }

    @Test
    public void malformedConfigGivesNoData() throws Exception {
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("appexchange_stay", "{not json"));
        assertNull(load(AppExchangeStay.INSTANCE));
    }
}
