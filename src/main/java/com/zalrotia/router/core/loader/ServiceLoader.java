package com.zalrotia.router.core.loader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Maps localId to an implementation class for one interface. Every get or getAll call builds a
 * fresh instance through the no-argument constructor, except for an implementation registered as
 * a singleton, whose first instance is kept and handed out again.
 */
public class ServiceLoader<I> {
    private final HashMap<String, ServiceImpl> mMap = new HashMap<>();
    private final HashMap<String, Object> mSingletons = new HashMap<>();
    private final String mInterfaceName;

    public ServiceLoader(Class interfaceClass) {
        if (interfaceClass == null) {
            mInterfaceName = "";
        } else {
            mInterfaceName = interfaceClass.getName();
        }
    }

    public void putImpl(String localId, Class implClass, boolean singleton) {
        // A null localId or implClass is dropped without any error.
        if (localId != null && implClass != null) {
            mMap.put(localId, new ServiceImpl(localId, implClass, singleton));
        }
    }

    /**
     * return the impl instance of the interface
     */
    public <T extends I> T get(String localId) {
        // An unknown localId, or a class that cannot be instantiated, gives null.
        ServiceImpl impl = mMap.get(localId);
        return createInstance(impl);
    }


    /**
     * return the impl instances of the interface
     */
    public <T extends I> List<T> getAll() {
        // The list follows HashMap iteration order, not registration order. Classes that fail to
        // instantiate are left out instead of failing the whole list.
        Collection<ServiceImpl> implCollection = mMap.values();
        if (implCollection.isEmpty()) {
            return Collections.emptyList();
        }
        List<T> implList = new ArrayList<>(implCollection.size());
        for (ServiceImpl impl : implCollection) {
            T instance = createInstance(impl);
            if (instance != null) {
                implList.add(instance);
            }
        }
        return implList;
    }


    private synchronized <T extends I> T createInstance(ServiceImpl impl) {
        if (impl == null) {
            return null;
        } else {
            Class<?> clazz = impl.getImplementation();
            try {
                if (impl.getSingleton()) {
                    Object instance = mSingletons.get(impl.getKey());
                    if (instance == null) {
                        instance = clazz.newInstance();
                        mSingletons.put(impl.getKey(), instance);
                    }
                    return (T) instance;
                }
                return (T) clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
