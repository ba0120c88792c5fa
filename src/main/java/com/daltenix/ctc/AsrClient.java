/*
 * Creates the speech-recognition client. The constructor sets up three lazily computed values from
 * shared defaults and creates an empty AsrModel. It then launches ConnectCoroutine in the lazy
 * scope, so constructing the object starts connecting.
 */
package com.daltenix.ctc;

import com.daltenix.ctc.base.AsrModel;

import app.common.LazyFactory;
import app.device3.SessionCallbackRef;
import app.navi.PoiDefaults;
import app.sync.ClearAction;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public final class AsrClient {
   public OkHttpClient client;
   public WebSocket socket;
   public SessionCallbackRef connectionManager;
   public ReadyCallbackFunction listener;
   public ClearAction recognizer;
   public boolean connected;
   public AsrModel model;
    public final Object lazyScope;
    public final Object lazyClient;
    public final Object lazyDispatcher;

   public AsrClient() {
      // NONE mode adds no locking, so these lazies must be forced from one thread at a time;
      // forcing lazyScope below is their first use here.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.lazyScope = LazyFactory.lazy(mode, PoiDefaults.clientConfig);

      this.lazyClient = LazyFactory.lazy(mode, PoiDefaults.ioBuffer);

      this.lazyDispatcher = LazyFactory.lazy(mode, PoiDefaults.scratchList);
        this.model = new AsrModel();
        // the connect coroutine starts in the lazily created scope
        CoroutineScope scope = (CoroutineScope)((Lazy)this.lazyScope).getValue();
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectCoroutine(this, null));
   }
}
