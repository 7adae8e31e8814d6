/*
 * A zero-argument Kotlin function over a captured Android Context: index 0 creates a native parser
 * for it, and any other index resolves a data-store file under that context, validates it and
 * returns it.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import android.content.Context;

import datastore.DataStoreFiles;

import java.io.File;

import kotlin.jvm.functions.Function0;

import sessions.SessionConfigStorage;

public final class ParserContextSupplier implements Function0 {
   public final int index;
   public final Context context;

   public ParserContextSupplier(Context context, int index) {
      this.index = index;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
         case 0:
            return NativeParserFactory.create(this.context);
         default:
            File file = DataStoreFiles.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
            // The check runs before the return, so the file is handed back only after the
            // validator has seen it.
            SessionConfigStorage.Files.Validator.check(file);
            return file;
      }
   }
}
