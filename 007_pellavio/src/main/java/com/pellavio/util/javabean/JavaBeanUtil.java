/*
 * Reflection and serialization helpers for beans: they read properties into JavaBeanProperty
 * holders, walk dotted property paths, copy and deep-clone objects, convert values to common
 * wrapper types, and encode objects as Base64 strings. Property lookups use Introspector's getter
 * descriptors, except that a Map is read by key. getJavaBeanElProperty chains getJavaBeanProperty
 * and feeds each value in as the next bean. A string from objectToHexString must be decoded by
 * hexStringToObject with the same EncodeType. Failures are mostly rethrown as ServiceException.
 */
package com.pellavio.util.javabean;

import com.pellavio.exception.ServiceException;
import com.pellavio.util.json.JsonCodingUtil;
import com.pellavio.util.security.Base64Util;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.codec.binary.Base64;

public class JavaBeanUtil {

    /**
     * Searches declared fields, private ones included, from clazz up through each superclass and
     * returns the first match, so a subclass field hides a parent field of the same name. If the
     * top of the hierarchy is reached with no match, a ServiceException is thrown.
     */
    public static Field getField(Class<?> clazz, String fieldName) {
        Field field = null;
        Class<?> superClazz = clazz;
        while (field == null) {
            try {
                field = superClazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                superClazz = superClazz.getSuperclass();
                if (superClazz == null) {
                    throw new ServiceException("找不到该字段");
                }
            }
        }
        return field;
    }

    /**
     * Reads every descriptor except "class", which comes from getClass, and stores each one's
     * current getter value. Any getter failure is wrapped in ServiceException.
     */
    public static List<JavaBeanProperty> getJavaBeanProperties(Object bean) {
        try {
            List<JavaBeanProperty> list = new ArrayList<JavaBeanProperty>();
            PropertyDescriptor[] pr = Introspector.getBeanInfo(bean.getClass())
                    .getPropertyDescriptors();
            for (int i = 0; i < pr.length; i++) {
                if (!pr[i].getName().equals("class")) {
                    list.add(new JavaBeanProperty(pr[i].getName(), pr[i]
                            .getReadMethod().getReturnType(), pr[i]
                            .getReadMethod().invoke(bean)));
                }
            }
            return list;
        } catch (Exception e) {
            throw new ServiceException("读取bean属性出错", e);
        }
    }

    /**
     * Builds the same list from the type alone, so every value is left null.
     */
    public static List<JavaBeanProperty> getJavaBeanProperties(Class<?> clazz) {
        try {
            List<JavaBeanProperty> list = new ArrayList<JavaBeanProperty>();
            PropertyDescriptor[] pr = Introspector.getBeanInfo(clazz)
                    .getPropertyDescriptors();
            for (int i = 0; i < pr.length; i++) {
                if (!pr[i].getName().equals("class")) {
                    list.add(new JavaBeanProperty(pr[i].getName(), pr[i]
                            .getReadMethod().getReturnType()));
                }
            }
            return list;
        } catch (Exception e) {
            throw new ServiceException("读取bean属性出错", e);
        }
    }

    public static JavaBeanProperty getJavaBeanProperty(final Object bean,
            final String propName) {
        // A Map is read by key, not by getter; a missing key and a key mapped to null both throw,
        // and the reported type is the value's runtime class.
        if (bean instanceof Map) {
            Object prop = ((Map<?, ?>) bean).get(propName);
            if (prop == null) {
                throw new ServiceException("没有该属性");
            }
            return new JavaBeanProperty(propName, prop.getClass(), prop);
        }
        try {
            PropertyDescriptor[] pr = Introspector.getBeanInfo(bean.getClass())
                    .getPropertyDescriptors();
            for (int i = 0; i < pr.length; i++) {
                // Stops at the first descriptor with this name; an exception from the getter is
                // wrapped in ServiceException.
                if (pr[i].getName().equals(propName)) {
                    Method method = pr[i].getReadMethod();

                    return new JavaBeanProperty(propName,
                            method.getReturnType(), method.invoke(bean));
                }
            }
        } catch (Exception e) {
            throw new ServiceException("读取bean属性出错", e);
        }
        // Reached only when no descriptor has this name.
        throw new ServiceException("没有该属性");
    }

    /**
     * 支持el表达式，如userName或session.userVo.userName
     */
    public static JavaBeanProperty getJavaBeanElProperty(Object bean,
            String elExpression) {
        JavaBeanProperty javaBeanProperty = null;
        if (elExpression.indexOf(".") == -1) {
            return getJavaBeanProperty(bean, elExpression);
        } else {
            // Each segment is resolved on the value of the previous one, so for
            // session.userVo.userName the result is userName read from the userVo object. A null
            // value partway along ends in ServiceException at the next lookup.
            String[] propNames = elExpression.split("\\.");
            for (String propName : propNames) {
                javaBeanProperty = getJavaBeanProperty(bean, propName);
                bean = javaBeanProperty.getValue();
            }
        }
        return javaBeanProperty;
    }

    public static void copyProperties(Object dest, Object orig) {
        try {
            // PropertyUtils copies same-named readable properties of orig onto writable ones of
            // dest without type conversion; its checked exceptions become ServiceException.
            PropertyUtils.copyProperties(dest, orig);
        } catch (Exception e) {
            throw new ServiceException("属性复制出错", e);
        }
    }

    /**
     * Round-trips source through an in-memory object stream, so the copy shares no serialized
     * objects with the original. Every reachable object must be Serializable, and transient fields
     * come back with default values.
     */
    public static Serializable deepClone(final Serializable source) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(source);
            ByteArrayInputStream bi = new ByteArrayInputStream(
                    bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            return (Serializable) oi.readObject();
        } catch (Exception e) {
            throw new ServiceException("复制对象失败", e);
        }
    }

    // java编译器会自动做类型转换，可忽略第二个参数
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T deepClone(T source, Class<T> clazz) {
        // The cast is unchecked; clazz only fixes T for the caller and is never read.
        return (T) deepClone(source);
    }

    // 序列化
    public static byte[] objectToByteArray(Serializable obj) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // ByteArrayOutputStream 底层是用byte[]实现的,flush|close不起作用。
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                byteArrayOutputStream);
        objectOutputStream.writeObject(obj);
        // Forces any data ObjectOutputStream still holds into the byte array before toByteArray
        // reads it.
        objectOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    // 反序列化
    public static Serializable byteArrayToObject(byte[] b) throws IOException,
            ClassNotFoundException {
        // Reads exactly one object from b; IOException and ClassNotFoundException reach the caller
        // unwrapped, unlike in deepClone.
        InputStream is = new ByteArrayInputStream(b);
        ObjectInputStream ois = null;
        ois = new ObjectInputStream(is);

        return (Serializable) ois.readObject();
    }

    public static <T> T parse(Object o, Class<T> clazz) {
        return parse(o, clazz, true);
    }

    /**
     * Returns o unchanged when it is already a clazz instance; otherwise it converts
     * String.valueOf(o) into String, Boolean, Byte, Integer, Long, Double or BigDecimal only. For
     * example, Long 5 becomes Integer 5, but Double 3.0 gives "3.0" and fails. Every failure
     * inside the try, the ServiceExceptions included, is rethrown as a new ServiceException
     * without the cause.
     */
    protected static <T> T parse(Object o, Class<T> clazz,
            boolean forceParseCommonType) {
        // 对null易混淆处理，直接返回null
        if (o == null) {
            return null;
        }
        if (o.getClass() == clazz) {
            return (T) o;
        } else if (clazz.isAssignableFrom(o.getClass())) {
            return (T) o;
        } else if (forceParseCommonType) {
            try {
                if (clazz == String.class) {
                    return (T) String.valueOf(o);
                } else if (clazz == Boolean.class) {
                    // Only Byte and Integer are read as flags, where 1 is true, 0 is false and 2
                    // throws. Other types go through Boolean.valueOf, so a Long 1 or the string
                    // "yes" gives false.
                    if (o.getClass() == Byte.class
                            || o.getClass() == Integer.class) {
                        // 免得记混淆是0表示false，1表示true,只做最少的转换
                        if (String.valueOf(o).equals("1")) {
                            return (T) (Boolean.TRUE);
                        } else if (String.valueOf(o).equals("0")) {
                            return (T) (Boolean.FALSE);
                        } else {
                            throw new ServiceException("不能将对象" + o + "转换为"
                                    + clazz.getName());
                        }
                    } else {
                        return (T) Boolean.valueOf(String.valueOf(o));
                    }
                } else if (clazz == Byte.class) {
                    // Uses the string form, so Integer 5 becomes Byte 5 but Long 300 is out of
                    // range and throws.
                    return (T) Byte.valueOf(Byte.parseByte(String.valueOf(o)));
                } else if (clazz == Integer.class) {
                    return (T) Integer.valueOf(String.valueOf(o));
                } else if (clazz == Long.class) {
                    return (T) Long.valueOf(String.valueOf(o));
                } else if (clazz == Double.class) {
                    return (T) Double.valueOf(String.valueOf(o));
                } else if (clazz == BigDecimal.class) {
                    return (T) new BigDecimal(String.valueOf(o));
                } else {
                    throw new ServiceException("不能将对象" + o + "转换为"
                            + clazz.getName());
                }
            } catch (Exception e) {
                throw new ServiceException("不能将对象" + o + "转换为"
                        + clazz.getName());
            }
        } else {
            throw new ServiceException("不能将对象" + o + "转换为" + clazz.getName());
        }
    }

    /**
     * A null list gives an empty array; a null element throws on unboxing.
     */
    public static int[] toIntArray(final List<Integer> list) {
        if (list == null)
            return new int[0];
        int[] ret = new int[list.size()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = list.get(i).intValue();
        return ret;
    }

    public static String objectToHexString(final Object o,
            final EncodeType encodeType) {
        // JSON text from JsonCodingUtil is passed through Base64Util. SERIALIZABLE Base64-encodes
        // Java serialization bytes with commons-codec, so o must be Serializable or the cast fails
        // and is wrapped. Any other type, JAXB included, throws.
        if (encodeType == EncodeType.JSON) {
            return Base64Util.encode(JsonCodingUtil.encode(o));
        } else if (encodeType == EncodeType.SERIALIZABLE) {
            try {
                byte[] bytes = JavaBeanUtil
                        .objectToByteArray((Serializable) o);
                return new String(Base64.encodeBase64(bytes));
            } catch (Exception e) {
                throw new ServiceException("对象编码转换错误", e);
            }
        }
        throw new ServiceException("不支持的编码方式");
    }

    public static <T> T hexStringToObject(final String src,
            final EncodeType encodeType, Class<T> clazz) {
        // Reverses objectToHexString for the same EncodeType. In the SERIALIZABLE branch clazz is
        // not read and the cast to T is unchecked, so a wrong clazz shows up as ClassCastException
        // in the caller.
        if (encodeType == EncodeType.JSON) {
            return JsonCodingUtil.decode(Base64Util.decode(src), clazz);
        } else if (encodeType == EncodeType.SERIALIZABLE) {
            try {
                byte[] bytes = Base64.decodeBase64(src);
                return (T) JavaBeanUtil.byteArrayToObject(bytes);
            } catch (Exception e) {
                throw new ServiceException("对象编码转换错误", e);
            }
        }
        throw new ServiceException("不支持的编码方式");
    }

}
