/*
 * Finds and calls methods by name through reflection, choosing the first method whose parameter
 * types accept the given arguments. findMethod scans a class's declared methods, including private
 * ones, and then climbs the superclass chain; matchArguments judges each candidate. Both invoke
 * helpers make the match accessible, call it, and log and return null on any failure.
 */
package app.camera;

import java.lang.reflect.Method;

import me.Logger;

public class ReflectionUtils {
    public static final String TAG = "TEReflectUtil";

    public static boolean matchArguments(Class<?>[] parameterTypes, Object[] arguments) {
        if (parameterTypes == null || parameterTypes.length == 0) {
            // With no declared parameters, only a null or empty argument array matches.
            return arguments == null || arguments.length == 0;
        }
        if (arguments != null && parameterTypes.length == arguments.length) {
            for (int i = 0; i < parameterTypes.length; i++) {
                // A null argument is accepted for any parameter. A primitive parameter never
                // accepts a boxed argument, because int.class.isAssignableFrom(Integer.class) is
                // false.
                if (arguments[i] != null && !parameterTypes[i].isAssignableFrom(arguments[i].getClass())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static Method findMethod(Class<?> methodClass, String name, Object[] arguments) {
        // The first match wins, and getDeclaredMethods returns methods in no guaranteed order, so
        // overloads that both accept the same arguments can resolve either way. Interfaces are
        // never searched.
        for (Method method : methodClass.getDeclaredMethods()) {
            if (method.getName().equals(name) && matchArguments(method.getParameterTypes(), arguments)) {
                return method;
            }
        }
        Class<?> superClass = methodClass.getSuperclass();
        if (superClass != null) {
            return findMethod(superClass, name, arguments);
        }
        return null;
    }

    public static <T> T invokeInstance(Object target, String methodName, Object[] arguments) {
        try {
            Method method = findMethod(target.getClass(), methodName, arguments);
            // If no method was found, this dereference throws a NullPointerException, which the
            // catch below logs and turns into null. The unchecked cast to T fails only later, at
            // the caller.
            method.setAccessible(true);
            return (T) method.invoke(target, arguments);
        } catch (Exception e) {
            Logger.log(TAG, "couldn't invoke " + methodName + " on " + target + ", " + e);
            return null;
        }
    }

    public static <T> T invokeStatic(String className, String methodName, Object[] arguments) {
        try {
            Method method = findMethod(Class.forName(className), methodName, arguments);
            method.setAccessible(true);
            // A null receiver is passed because static methods need no instance.
            return (T) method.invoke(null, arguments);
        } catch (Exception e) {
            Logger.log(TAG, "couldn't invoke " + methodName + ", " + e);
            return null;
        }
    }
}
