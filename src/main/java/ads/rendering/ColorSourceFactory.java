/*
 * Groups callbacks: a settings lookup through a setting manager, a component factory delegating to
 * TransportRegistrar.b, a command that dismisses an AdPresenter2, a factory turning an RSA
 * SSA-PKCS1 public key into a verifier, and a supplier of a fixed missing-background message.
 */
package ads.rendering;

import actions.AdPresenter2;

import com.google.firebase.datatransport.TransportRegistrar;

import commands.Command;

import app.di.Supplier;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.security.GeneralSecurityException;

import keys.Key;

import signing.RsaSsaPkcs1PublicKey;

import subtle.RsaSsaPkcs1Verify;

public final class ColorSourceFactory implements Supplier, Command, com.google.crypto.tink.internal.j0_2.a_2,
        ComponentFactory
{
    /**
     * Fetches settings from settingManager.f, keyed by whatever c_2.n().b() returns at call time.
     */
    public static com.mbridge.msdk.setting.g_2 loadSettings(com.mbridge.msdk.setting.i_2 settingManager) {
        return settingManager.f(com.mbridge.msdk.foundation.controller.c_2.n().b());
    }

    @Override
    public Object create(ComponentContainer dependencies) {
        return TransportRegistrar.b(dependencies);
    }

    @Override
    public void execute(Object presenter) {
        ((AdPresenter2) presenter).dismiss();
    }

    /**
     * The key must be an RsaSsaPkcs1PublicKey; any other Key type throws ClassCastException.
     */
    @Override
    public Object f(Key key) throws GeneralSecurityException {
        return RsaSsaPkcs1Verify.create((RsaSsaPkcs1PublicKey) key);
    }

    @Override
    public Object get() {
        return "BackgroundSource don't found. Can't create Color";
    }
}
