/*
 * Looks up Throwable.addSuppressed(Throwable) once by reflection, when the class is first
 * initialized, and keeps it in a static field. If the runtime's Throwable has no such public
 * method, the field is null, so any use must check for null first.
 */
package app.util.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      Intrinsics.checkNotNull(methods);
      int count = methods.length;
      int index = 0;
      Method found = null;

      // Look for addSuppressed(Throwable)
      while(index < count) {
         Method method = methods[index];
         if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
            Class[] parameterTypes = method.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
            Object singleType = null;
            // Only a method with exactly one parameter of type Throwable matches. Overloads with
            // other signatures leave singleType null or set to another class, and are skipped.
            if (parameterTypes.length == 1) {
               singleType = parameterTypes[0];
            }

            if (Intrinsics.areEqual(singleType, Throwable.class)) {
               found = method;
               break;
            }
         }

         ++index;
      }

      addSuppressedMethod = found;

      // The getSuppressed lookup result is not kept
      for (Method method : methods) {
         if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
            break;
         }
      }
   }
}
