// Stand-in for the Reflection library: calls methods on a target object by name, with arguments
// given as strings or objects and their types named as strings.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Object RunMethod(String method) throws Exception {
		return find(method).invoke(Target);
	}

	/** Calls a one-argument method; the argument is given as a string and converted to its type. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> c = classOf(type);
		return find(method, c).invoke(Target, fromString(arg, c));
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = classOf(types[i]);
		return find(method, classes).invoke(Target, args);
	}

	private Method find(String method, Class<?>... types) throws NoSuchMethodException {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(method, types);
				m.setAccessible(true);
				return m;
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(method);
	}

	/** "java.lang.int" and the like name primitive types. */
	private static Class<?> classOf(String type) throws ClassNotFoundException {
		switch (type) {
			case "java.lang.boolean": return boolean.class;
			case "java.lang.byte": return byte.class;
			case "java.lang.char": return char.class;
			case "java.lang.short": return short.class;
			case "java.lang.int": return int.class;
			case "java.lang.long": return long.class;
			case "java.lang.float": return float.class;
			case "java.lang.double": return double.class;
			default: return Class.forName(type);
		}
	}

	private static Object fromString(String s, Class<?> c) {
		if (c == boolean.class) return Boolean.parseBoolean(s);
		if (c == byte.class) return Byte.parseByte(s);
		if (c == char.class) return s.charAt(0);
		if (c == short.class) return Short.parseShort(s);
		if (c == int.class) return Integer.parseInt(s);
		if (c == long.class) return Long.parseLong(s);
		if (c == float.class) return Float.parseFloat(s);
		if (c == double.class) return Double.parseDouble(s);
		return s;
	}
}
