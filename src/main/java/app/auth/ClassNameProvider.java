/*
 * Zero-argument lambda that turns a Kotlin class reference into its Java class name when invoked.
 * The kind field selects a branch of invoke, but every branch, default included, returns the same
 * value, so instances with different kinds behave alike.
 */
package app.auth;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ClassNameProvider extends Lambda implements Function0 {
    public final int kind;
    public final kotlin.reflect.KClass kClass;

    public ClassNameProvider(kotlin.reflect.KClass kClass, int kind) {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.kClass = kClass;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind, from 0 to 10 or outside that range, yields the binary name from Class.getName;
        // a nested class Inner in pkg.Outer, for example, gives "pkg.Outer$Inner".
        switch (this.kind) {
            case 0:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
            case 1:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
            case 2:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
            case 3:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
            case 4:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
            case 5:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
            case 6:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
            case 7:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
            case 8:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
            case 9:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
            case 10:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
            default:
                return kotlin.jvm.JvmClassMappingKt.getJavaClass(this.kClass).getName();
        }
    }
}
