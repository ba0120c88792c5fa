/*
 * Wraps a one-argument Kotlin lambda as a LiveData Observer. kind records the lambda's concrete
 * class, and onChanged casts the delegate to that class and invokes it with the new value. The
 * class also implements FunctionAdapter, so equals and hashCode follow the wrapped function and
 * two wrappers around the same lambda compare equal. The Function1 constructor always uses kind 2.
 */
package app.sport;

import androidx.lifecycle.Observer;

import app.ui.bridge.ViewActionHandler;

import camera.CameraCallbacks;

import com.pritezo.melritec.pro.ui.settings.LoversBindCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a function to an {@link Observer}; equality and hash follow the wrapped function.
 */
public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Values 0 to 4 name specific lambda classes; any other value treats the delegate as a
     * LoversBindCallback, so a mismatched kind throws ClassCastException on first use.
     */
    public final int kind;
    public final Lambda delegate;

    public ObserverWrapper(Lambda function, int kind) {
        this.kind = kind;
        this.delegate = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (kind) {
            case 0:
                return (SportFragmentLambda) this.delegate;
            case 1:
                return (SportingCallbacks) this.delegate;
            case 2:
                return (Function1) this.delegate;
            case 3:
                return (CameraCallbacks) this.delegate;
            case 4:
                return (ViewActionHandler) this.delegate;
            default:
                return (LoversBindCallback) this.delegate;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ((SportFragmentLambda) this.delegate).invoke(obj);
                return;
            case 1:
                ((SportingCallbacks) this.delegate).invoke(obj);
                return;
            case 2:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 3:
                ((CameraCallbacks) this.delegate).invoke(obj);
                return;
            case 4:
                ((ViewActionHandler) this.delegate).invoke(obj);
                return;
            default:
                ((LoversBindCallback) this.delegate).invoke(obj);
                return;
        }
    }
    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionAdapter can match. Equality then
        // depends only on the delegates and not on kind, because every branch calls equals on the
        // same delegate object.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function1 function = (Function1) ((FunctionAdapter) obj).getFunctionDelegate();
            switch (kind) {
                case 0:
                    return ((SportFragmentLambda) this.delegate).equals(function);
                case 1:
                    return ((SportingCallbacks) this.delegate).equals(function);
                case 2:
                    return this.delegate.equals(function);
                case 3:
                    return ((CameraCallbacks) this.delegate).equals(function);
                case 4:
                    return ((ViewActionHandler) this.delegate).equals(function);
                default:
                    return ((LoversBindCallback) this.delegate).equals(function);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the delegate's hash, which keeps it consistent with equals, so equal
        // wrappers hash alike.
        switch (kind) {
            case 0:
                return ((SportFragmentLambda) this.delegate).hashCode();
            case 1:
                return ((SportingCallbacks) this.delegate).hashCode();
            case 2:
                return this.delegate.hashCode();
            case 3:
                return ((CameraCallbacks) this.delegate).hashCode();
            case 4:
                return ((ViewActionHandler) this.delegate).hashCode();
            default:
                return ((LoversBindCallback) this.delegate).hashCode();
        }
    }

    public ObserverWrapper(Function1 function) {
        this.kind = 2;
        // The cast to Lambda makes a Function1 that does not extend Lambda fail here with
        // ClassCastException.
        this.delegate = (Lambda) function;
    }
}
