/*
 * Runs a Java method on a target object by name, driven by a payload map such as a JavaScript call
 * sends. dispatchJsCall reads the method name and an argument list from the payload, maps each
 * argument's runtime type to a parameter type, and finds the method on the target's class or a
 * superclass through findMethod. It invokes the method only if it carries @JavascriptInterface,
 * then passes the method name and result to the optional callback in a new map. It returns true
 * only after a successful invoke; a null target, an empty name, a missing annotation or any
 * exception gives false.
 */
package app.ads;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import runtime.text.codec.StringDecoder;

public class JsBridge {
    private static final String TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int constantInt(int min, long max) {
        return 425765624;
    }

    // Walks up the class hierarchy until a matching declared method is found
    private static Method findMethod(Class<?> clazz, String name, Class<?>[] paramTypes) {
        // getDeclaredMethod needs exact parameter types and also finds private methods. Each miss
        // moves to the superclass, and once getSuperclass returns null (past Object) the loop ends
        // and null is returned.
        while (clazz != null) {
            try {
                constantInt(-753488211, 7097448891493416035L);
                return clazz.getDeclaredMethod(name, paramTypes);
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        constantInt(-1380087615, 8052536658858094982L);
        return null;
    }

    public static long constantLong() {
        return -7061395618368184280L;
    }

    public static boolean dispatchJsCall(Object target, Map<String, Object> payload, JsCallback resultCallback) {
        String jsCall = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtil.toJson(payload);
        if (target == null) {
            constantLong();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        constantInt(19423516, -2976297963212086323L);
        String nativeMethodName = null;
        // The name is taken through toString, so a non-string value such as a number is used in
        // its text form.
        Object value = payload.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (value != null) {
            nativeMethodName = value.toString();
        }

        // A missing or empty name returns false before any reflection happens.
        if (nativeMethodName == null || nativeMethodName.length() == 0) {
            constantInt(2091058289, -135861476626867345L);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        constantLong();
        Object arr = payload.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<Object> argList = new ArrayList<>();
        try {
            // Only a List value is used as arguments; anything else leaves the empty list, so the
            // lookup is for a method with no parameters.
            if (arr instanceof List) {
                argList = (List<Object>) arr;
            }
            constantInt(994855808, 5876084907197980694L);
        } catch (Exception e) {
            // keep the empty argument list
        }

        Class<?>[] argTypes = new Class[argList.size()];
        constantInt(1233058874, 5033591182487057814L);
        // Maps boxed values to parameter types: Boolean to boolean, Integer to int, Double to
        // double, String stays String. For example, [true, 3, "a"] looks up (boolean, int,
        // String). Any other type, such as a Long or a nested map, leaves a null slot that no
        // declared method matches.
        for (int i = 0; i < argList.size(); i++) {
            Object arg = argList.get(i);
            if (arg instanceof Boolean) {
                argTypes[i] = boolean.class;
            } else {
                constantLong();
                if (arg instanceof Integer) {
                    argTypes[i] = int.class;
                } else if (arg instanceof String) {
                    argTypes[i] = String.class;
                } else {
                    constantLong();
                    if (arg instanceof Double) {
                        argTypes[i] = double.class;
                    }
                }
            }
        }

        try {
            constantInt(729847695, 6730591145354624030L);
            Class<?> clazz = target.getClass();
            Method method = findMethod(clazz, nativeMethodName, argTypes);
            // If findMethod returned null, this call throws a NullPointerException, which the
            // catch below turns into false.
            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
            if (annotation == null) {
                constantInt(-1746020750, -6958751749540106343L);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            constantInt(-652542749, -4323568080505932659L);
            // Arguments stay boxed; invoke unboxes them for primitive parameters.
            Object[] finalArgs = new Object[argList.size()];
            for (int i = 0; i < argList.size(); i++) {
                finalArgs[i] = argList.get(i);
            }

            constantInt(332245026, 7474771008640741523L);
            // A void method yields null here, and that null is still placed in the callback map.
            Object result = method.invoke(target, finalArgs);
            if (resultCallback != null) {
                Map<String, Object> data = new HashMap<>();
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nativeMethodName);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                constantLong();
                resultCallback.call(data);
            }
            return true;
        } catch (Exception e) {
            constantLong();
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getClass().getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
            return false;
        }
    }
}
