/*
 * Gathers four small callbacks: an action that turns fullscreen off on the presenter it receives,
 * a supplier of a fixed error message, a callback that only checks its argument's type, and a
 * supplier that finds an extractor class by name and returns its no-argument constructor.
 */
package ads.rendering;

import actions.AdPresenter2;

import app.download.bridge.ResultHolder;

import commands.Action;

import extractor.Extractor;
import extractor.ExtractorRegistry;

import app.di.Supplier;

import java.lang.reflect.Constructor;

import listeners.CallbackSet;

public final class ExtractorFactory implements Supplier, CallbackSet.Callback, Action, ExtractorRegistry.ExtensionLoader.ConstructorSupplier {
    @Override // commands.Action
    public void execute(Object obj) {
        ((AdPresenter2) obj).setFullscreen(false);
    }

    @Override // functions.Supplier
    public Object get() {
        return "ResourceSource don't found. Set one of: html, xml";
    }

    /**
     * Null or a non-ResultHolder argument throws; otherwise nothing happens.
     */
    @Override // listeners.CallbackSet.Callback
    public void invoke(Object obj) {
        ((ResultHolder) obj).getClass();
    }

    @Override // extractor.ExtractorRegistry.ExtensionLoader.ConstructorSupplier
    public Constructor newExtractor() throws ClassNotFoundException, NoSuchMethodException {
        int[] typeOrder = ExtractorRegistry.TYPE_ORDER;
        // The class is resolved by reflection. A missing class surfaces as ClassNotFoundException,
        // a class that isn't an Extractor as ClassCastException from asSubclass, and a class with
        // no public no-argument constructor as NoSuchMethodException.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }
}
