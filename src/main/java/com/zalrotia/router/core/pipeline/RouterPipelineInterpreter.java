/*
 * Turns an interface class into a pipeline object. On a cache miss, create derives an
 * implementation class name from the interface's simple name via GenerateDataUtils and
 * instantiates it. It then resolves the BaseMethod named by that object's pipeline value. The
 * registered bean factories, starting with a built-in map-backed one, are asked in order for an
 * object of the method's impl class, and the first non-null result is attached with setImpl.
 * Created objects and BaseMethods are cached in maps on one process-wide instance, and flags
 * decide whether misses throw and whether the impl is checked against the interface.
 */
package com.zalrotia.router.core.pipeline;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouterPipelineInterpreter {

    /**
     * Asked in insertion order; the default factory is added first in the constructor, so beans
     * from addBean win over any factory added later.
     */
    private List<BeanFactory> mBeanFactoryList = new ArrayList<>();

    /**
     * When true, a failed create, or a failed getImplMethod with a non-empty name, throws
     * RuntimeException instead of only logging.
     */
    private boolean enableCrashIfNoHit;

    /**
     * Keyed by full method class name; one BaseMethod is shared by every interface whose pipeline
     * value maps to the same name.
     */
    private HashMap<String, BaseMethod> baseMethodHashMap = new HashMap<>();


    /**
     * Defaults to false, so checkMethod returns at once unless one of the enable methods sets it.
     */
    private boolean enableCheckMethod;


    private Context mContext;

    /**
     * Filled only after a BaseMethod resolves, so a failed lookup is retried on the next create
     * for that class.
     */
    private HashMap<Class<?>, Object> mImplMap = new HashMap<>();
    private DefaultBeanFactory mDefaultBeanFactory;


    /**
     * The Holder class is initialised on first access, building the single instance lazily.
     */
    public static RouterPipelineInterpreter getDefault() {
        return Holder.instance;
    }

    private RouterPipelineInterpreter() {
        mDefaultBeanFactory = new DefaultBeanFactory();
        mBeanFactoryList.add(mDefaultBeanFactory);
    }



    /**
     * Returns null after logging when createImpl fails, unless enableCrashIfNoHit is set.
     */
    public <T> T create(Class<T> clazz) {
        Object impl = createImpl(clazz);
        if (impl != null) {
            return (T) impl;
        }

        Log.e("ProtocolInterpreter", "error!!!!!!! findImpl!");
        if (enableCrashIfNoHit) {
            throw new RuntimeException("没有找到实现类:" + clazz.getSimpleName());
        }
        return null;
    }

    public void enableCheckMethodToast(Context context, boolean enable) {
        this.enableCheckMethod = enable;
        this.mContext = context;
    }

    public void enableCheckMethod(boolean enable) {
        this.enableCheckMethod = enable;
    }

    public void enableCrashIfNoHit(boolean isCrash) {
        this.enableCrashIfNoHit = isCrash;
    }

    /**
     * 检查接口方法是否缺少impl，缺少的方法名写入日志
     */
    private void checkMethod(Class interfaceClass, Class impl) {
        // A method counts as found when the impl has a public method with the same name and the
        // same parameter type names in order; return types are ignored, and for overloads any one
        // match is enough.
        try {
            if (!enableCheckMethod) return;
            List<String> missImpls = new ArrayList<>();
            Method[] interfaceMethods = interfaceClass.getMethods();
            Method[] implMethods = impl.getMethods();
            // getMethods returns an empty array rather than null, so the length tests decide; an
            // interface without public methods needs no check.
            if (interfaceMethods == null || interfaceMethods.length <= 0) return;
            if (implMethods == null || implMethods.length == 0) {
                Log.e("ProtocolInterpreter", "You maybe miss all methods Imp,Please check it");
                return;
            }
            boolean find;
            for (Method interfaceMethod : interfaceMethods) {
                String interfaceMethodName = interfaceMethod.getName();
                Class[] interfaceMethodParams = interfaceMethod.getParameterTypes();
                find = false;
                for (Method implMethod : implMethods) {
                    String implMethodName = implMethod.getName();
                    Class[] implMethodParams = implMethod.getParameterTypes();
                    if (interfaceMethodName.equals(implMethodName)) {
                        //先看方法名，再看参数
                        if (interfaceMethodParams == null && implMethodParams == null) {
                            find = true;
                            break;
                        } else if (interfaceMethodParams != null && implMethodParams != null) {
                            int tempLength = interfaceMethodParams.length;
                            if (tempLength == implMethodParams.length) {
                                //遍历每一个类型
                                if (tempLength != 0) {
                                    boolean paramTypeMismatch = false;
                                    if (tempLength > 0) {
                                        for (int i = 0; i < tempLength; i++) {
                                            // Compares getName strings, so int against
                                            // java.lang.Integer, or a subtype parameter in the
                                            // impl, counts as a mismatch.
                                            if (!interfaceMethodParams[i].getName().equals(implMethodParams[i].getName())) {
                                                paramTypeMismatch = true;
                                                break;
                                            }
                                        }

                                    }
                                    if (!paramTypeMismatch) {
                                        find = true;
                                        break;
                                    }
                                } else {//都没有
                                    find = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!find) {
                    missImpls.add(interfaceMethodName);
                }
            }
            if (missImpls.size() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("You maybe miss these methods Imp:\n\n");
                for (String str : missImpls) {
                    sb.append(str).append("\n");
                }
                sb.append("\nPlease check it!\n");
                // Misses are only logged at debug level; create still returns its object.
                Log.d("ProtocolInterpreter", sb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * contains uses equals, so adding the same factory twice keeps one entry.
     */
    public void addFactory(BeanFactory factory) {
        if (!mBeanFactoryList.contains(factory))
            mBeanFactoryList.add(factory);
    }

    public void addBean(Class<?> clazz, Object bean) {
        // Goes into the default factory, which is asked first; a later call for the same class
        // replaces the earlier bean.
        mDefaultBeanFactory.put(clazz, bean);
    }

    /**
     * 默认的实例结果
     *
     * @param clazz 需要创建的目标impl实体类
     * @return 返回impl的实例，失败时为null
     */
    private Object defaultGetBean(Class clazz) {
        try {
            // Needs a public no-argument constructor; any of the caught failures yields null.
            return clazz.getConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }


    private <T> T createImpl(Class<T> clazz) {
        // A cache hit skips lookup, factories and checkMethod entirely.
        Object impl = mImplMap.get(clazz);
        if (impl != null) {
            return (T) impl;
        }
        // Only the simple name is used, so interfaces with equal simple names in different
        // packages resolve to the same impl class name.
        String interfaceName = clazz.getSimpleName();
        try {
            // A missing class throws ClassNotFoundException, which is caught below and makes
            // create return null.
            Class clazzImpl = Class.forName(GenerateDataUtils.INSTANCE.getImplFullName(interfaceName));
            if (clazzImpl != null) {
                Object implObject = clazzImpl.newInstance();
                if (implObject != null) {
                    // Assumes the impl extends BasePipelineImpl; a ClassCastException is not among
                    // the caught types and reaches the caller.
                    String pipelineValue = ((BasePipelineImpl) implObject).getValue();
                    String methodClassName = GenerateDataUtils.INSTANCE.getMethodFullName(pipelineValue);
                    BaseMethod baseMethod = baseMethodHashMap.get(methodClassName);
                    if (baseMethod == null) {
                        baseMethod = getImplMethod(methodClassName);
                    }
                    if (baseMethod != null) {
                        // Cached before any bean is looked up, so the object is returned and
                        // reused even when no factory supplies a bean.
                        mImplMap.put(clazz, implObject);
                        Object bean = null;
                        // First non-null bean wins; for example, if the default factory and an
                        // added factory both hold a bean for the impl class, the default's bean is
                        // attached.
                        for (BeanFactory factory:mBeanFactoryList){
                            bean=factory.getBean(baseMethod.getImplClass());
                           if (bean!=null){
                               baseMethod.setImpl(bean);
                               break;
                           }

                        }

                        // Runs only on the first successful create for a class, since later calls
                        // return from the cache above.
                        checkMethod(clazz, baseMethod.getImplClass());
                        return (T)implObject;
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Also fills the shared cache; a class that fails to load is not cached, so each later call
     * tries again.
     */
    public BaseMethod getImplMethod(String methodClassName) {
        BaseMethod baseMethod = null;
        try {
            if (baseMethodHashMap.containsKey(methodClassName)) {
                return baseMethodHashMap.get(methodClassName);
            }
            Class<?> clazz = Class.forName(methodClassName);
            // Assumes the class extends BaseMethod; a ClassCastException is not caught here.
            baseMethod = (BaseMethod) clazz.newInstance();

            baseMethodHashMap.put(methodClassName, baseMethod);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (baseMethod == null) {
            // Empty or null names skip the throw and only log; the hint keeps the text before the
            // first dot, so com.x.Foo gives "com".
            if (enableCrashIfNoHit && !TextUtils.isEmpty(methodClassName)) {
                throw new RuntimeException("没有找到实现类:@Protocol(\"" + methodClassName.split("\\.")[0] + "\")");
            }
            Log.e("ProtocolInterpreter", "error!!!!!!! find Impl!");
        }
        return baseMethod;
    }

    static class Holder {
        static RouterPipelineInterpreter instance = new RouterPipelineInterpreter();
    }

    private static class DefaultBeanFactory implements BeanFactory {
        private Map<Class<?>, Object> defaultBeanMap = new HashMap<>();

        public <T> DefaultBeanFactory put(Class<T> clazz, Object beanObjcet) {
            defaultBeanMap.put(clazz, beanObjcet);
            return this;
        }

        @Override
        public <T> Object getBean(Class<T> clazz) {
            return defaultBeanMap.get(clazz);
        }
    }
}
