/*
 * Gson TypeToken subclass that declares no members or type arguments of its own.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import com.google.gson.reflect.TypeToken;

public final class HttpUtils$get$1$onSuccess$$inlined$fromFastJsonString$1 extends TypeToken {
}
