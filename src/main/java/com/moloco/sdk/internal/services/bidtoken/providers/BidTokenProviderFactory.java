/*
 * Builds the composite source of bid token information. Each input provider wraps one service
 * fetched from a ServiceLocator module, and all of them go into a CompositeBidTokenProvider. The
 * result is returned as this same interface, so callers see only a BidTokenProvider of
 * BidTokenInfo. The ILRD service is the one exception: instead of being fetched during
 * construction, it is reached through a ProviderSupplier of kind 0, which calls back into
 * getIlrdService when the supplier is invoked.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.app.ActivityManager;
import android.content.Context;

import com.moloco.sdk.internal.ilrd.IlrdService;
import com.moloco.sdk.internal.services.AppInfoService;
import com.moloco.sdk.internal.services.AudioInfoService;
import com.moloco.sdk.internal.services.ConnectionService;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.DeviceStateService;
import com.moloco.sdk.internal.services.LocaleInfoService;
import com.moloco.sdk.internal.services.NetworkInfoService;
import com.moloco.sdk.internal.services.bidtoken.PrivacySignalSource;
import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;
import com.moloco.sdk.service_locator.ServiceLocator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BidTokenProviderFactory extends BidTokenProvider<BidTokenInfo> {

    /**
     * Static handle to the singleton companion, so createProviders can be reached through the
     * interface itself.
     */
    @NotNull
    public static final Companion2 INSTANCE = Companion2.INSTANCE;

    public final class Companion2 {
        public static final Companion2 INSTANCE = new Companion2();

        /**
         * Resolves the ILRD service through the locator's provider each time it is called.
         * ProviderSupplier kind 0 routes here, which is what keeps the lookup out of
         * createProviders.
         */
        public static final IlrdService getIlrdService() {
            return ServiceLocator.IlrdModule.INSTANCE.ilrdServiceProvider().get();
        }

        /**
         * Every call builds new provider objects around whatever services the locator returns at
         * that moment. Repeated calls give separate composites rather than one shared instance.
         */
        @NotNull
        public final BidTokenProviderFactory createProviders() {
            SdkInfoProvider sdkInfoProvider = new SdkInfoProvider();
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            Context context = serviceLocator.applicationContext();
            // Privacy settings are built from the application context and reach the token only
            // through PrivacySignalSource and then PrivacyInfoProvider.
            InternalMolocoPrivacySettingsImpl privacySettings = new InternalMolocoPrivacySettingsImpl(context);
            PrivacySignalSource privacySignalSource = new PrivacySignalSource(privacySettings);
            PrivacyInfoProvider privacyInfoProvider = new PrivacyInfoProvider(privacySignalSource);
            ServiceLocator.AndroidModule androidModule = ServiceLocator.AndroidModule.INSTANCE;
            ActivityManager activityManager = androidModule.activityManager();
            ActivityManagerInfoProvider activityManagerInfoProvider = new ActivityManagerInfoProvider(activityManager);
            Context appContext = serviceLocator.applicationContext();
            ContextInfoProvider contextInfoProvider = new ContextInfoProvider(appContext);
            // Each remaining provider takes its backing service from a locator module. The network
            // provider is the only one among them that takes two services: network info and
            // connection state.
            DeviceStateService deviceStateService = ServiceLocator.DeviceStateModule.INSTANCE.deviceStateService();
            DeviceStateInfoProvider deviceStateInfoProvider = new DeviceStateInfoProvider(deviceStateService);
            ServiceLocator.ServicesModule servicesModule = ServiceLocator.ServicesModule.INSTANCE;
            AppInfoService appInfoService = servicesModule.appInfoService();
            AppInfoProvider appInfoProvider = new AppInfoProvider(appInfoService);
            DeviceInfoService deviceInfoService = androidModule.deviceInfoService();
            DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(deviceInfoService);
            NetworkInfoService networkInfoService = servicesModule.networkInfoService();
            ConnectionService connectionService = servicesModule.connectionService();
            NetworkInfoProvider networkInfoProvider = new NetworkInfoProvider(networkInfoService, connectionService);
            LocaleInfoService localeInfoService = servicesModule.localeInfoService();
            LocaleInfoProvider localeInfoProvider = new LocaleInfoProvider(localeInfoService);
            AudioInfoService audioInfoService = servicesModule.audioInfoService();
            AudioInfoProvider audioInfoProvider = new AudioInfoProvider(audioInfoService);
            // Supplies the ILRD service lazily
            ProviderSupplier ilrdServiceSupplier = new ProviderSupplier(0);
            // Twelve providers are handed to the composite in this fixed order. The extended
            // context provider receives the application context, with null for its other two
            // object arguments.
            List providers = kotlin.collections.u_2.i(new BidTokenProvider[]{sdkInfoProvider, privacyInfoProvider,
                    activityManagerInfoProvider, contextInfoProvider, deviceStateInfoProvider, appInfoProvider,
                    deviceInfoProvider, networkInfoProvider, localeInfoProvider, audioInfoProvider,
                    new IlrdInfoProvider(ilrdServiceSupplier),
                    new ExtendedContextInfoProvider(serviceLocator.applicationContext(), null, null, 6, null)});
            // Adding, removing or reordering entries above directly changes what the composite
            // combines.
            return new CompositeBidTokenProvider(providers);
        }
    }
}
