/*
 * Moshi adapter factory whose kind selects one of six matching rules, each exposed as a shared
 * static instance for registering with Moshi. create returns an adapter only when the requested
 * type fits that kind's rule and returns null otherwise, which tells Moshi to ask the next
 * factory. Kinds 0 and 5 match exact classes, BaseResult and an annotated String, while kinds 1 to
 * 4 match generic wrapper types by raw type and forward their type arguments. Every adapter
 * returned is wrapped with nullSafe, so a JSON null reads as null and a null value writes as null
 * without reaching the inner adapter.
 */
package app.network.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.pritezo.melritec.pro.shared.data.net.BaseResult;
import com.pritezo.melritec.pro.shared.data.net.ListNonNull;
import com.pritezo.melritec.pro.shared.data.net.ListNullable;
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull;
import com.pritezo.melritec.pro.shared.data.net.ObjectNullable;
import com.pritezo.melritec.pro.shared.data.net.json.BaseResultJsonAdapter;
import com.pritezo.melritec.pro.shared.data.net.json.StringNotBlank;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

import jsonadapter.SelectorJsonAdapter;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;
import logging.Logger;

/**
 * Add JsonAdapter for Net
 */
public final class NetAdapterFactory implements JsonAdapter.Factory {

    /**
     * Kind values 0 to 5 line up with the switch cases in create; kind 5 is served by the default
     * branch.
     */
    public static final NetAdapterFactory baseResultFactory = new NetAdapterFactory(0);
    public static final NetAdapterFactory listNonNullFactory = new NetAdapterFactory(1);
    public static final NetAdapterFactory listNullableFactory = new NetAdapterFactory(2);
    public static final NetAdapterFactory objectNonNullFactory = new NetAdapterFactory(3);
    public static final NetAdapterFactory objectNullableFactory = new NetAdapterFactory(4);
    public static final NetAdapterFactory stringNotBlankFactory = new NetAdapterFactory(5);

    // Selects which wrapper type this factory creates adapters for
    public final int kind;

    /**
     * Any kind outside 0 to 4 behaves like 5, because create falls through to the default branch.
     */
    public NetAdapterFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kotlin null checks on every branch throw if Moshi passes a null type, annotation set or
     * Moshi instance.
     */
    @Override
    public final JsonAdapter create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(annotations, "annotations");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                // Matches the exact class only: annotations are ignored, and subclasses or
                // parameterised forms of BaseResult are not handled here.
                if (type.equals(BaseResult.class)) {
                    return new BaseResultJsonAdapter(moshi).nullSafe();
                }
                return null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(annotations, "annotations");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                // A raw ListNonNull without type arguments is a Class, not a ParameterizedType, so
                // it is not matched.
                if (type instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    if (Intrinsics.areEqual(parameterizedType.getRawType(), ListNonNull.class)) {
                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        Intrinsics.checkNotNullExpressionValue(actualTypeArguments, "type.actualTypeArguments");
                        // The type arguments of, say, ListNonNull<Item> are forwarded as [Item];
                        // the list and object factories differ only in the final constructor
                        // argument, 0 here and 1 for ObjectNonNull.
                        return new NonNullJsonAdapter(moshi, actualTypeArguments, 0).nullSafe();
                    }
                }
                return null;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(annotations, "annotations");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                if (type instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    if (Intrinsics.areEqual(parameterizedType.getRawType(), ListNullable.class)) {
                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        Intrinsics.checkNotNullExpressionValue(actualTypeArguments, "type.actualTypeArguments");
                        // Same matching as the non-null list case, but it uses NullableJsonAdapter
                        // for ListNullable.
                        return new NullableJsonAdapter(moshi, actualTypeArguments, 0).nullSafe();
                    }
                }
                return null;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(annotations, "annotations");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                if (type instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    if (Intrinsics.areEqual(parameterizedType.getRawType(), ObjectNonNull.class)) {
                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        Intrinsics.checkNotNullExpressionValue(actualTypeArguments, "type.actualTypeArguments");
                        // Object wrappers reuse the list adapters with a final argument of 1.
                        return new NonNullJsonAdapter(moshi, actualTypeArguments, 1).nullSafe();
                    }
                }
                return null;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(annotations, "annotations");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                if (type instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) type;
                    if (Intrinsics.areEqual(parameterizedType.getRawType(), ObjectNullable.class)) {
                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        Intrinsics.checkNotNullExpressionValue(actualTypeArguments, "type.actualTypeArguments");
                        return new NullableJsonAdapter(moshi, actualTypeArguments, 1).nullSafe();
                    }
                }
                return null;
            }
            default: {
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(annotations, "annotations");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                // Needs a String target carrying at least one annotation; a plain String with an
                // empty set returns null at once.
                if (type.equals(String.class) && annotations.size() > 0) {
                    ArrayList annotationsFilter = new ArrayList();
                    // Keeps only StringNotBlank instances, so a String that carries only other
                    // qualifiers still gets no adapter.
                    for (Object o : annotations) {
                        if (o instanceof StringNotBlank) {
                            annotationsFilter.add(o);
                        }
                    }
                    if (!annotationsFilter.isEmpty()) {
                        // Each matching call builds a new adapter and writes a log line; Moshi's
                        // own adapter caching decides how often that happens.
                        JsonAdapter adapter = new SelectorJsonAdapter(9);
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("JsonAdapter");
                        logger.i("create new StringNotBlankJsonAdapter");
                        return adapter.nullSafe();
                    }
                }
                return null;
            }
        }
    }
}
