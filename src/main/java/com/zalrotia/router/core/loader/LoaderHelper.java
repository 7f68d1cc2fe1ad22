/*
 * Keeps one ServiceLoader per interface class in a static map and offers registration and lookup
 * over it. invokeInit reflectively runs a static initService method of a class found by name. put
 * adds implementations, and load and getAll read them back, each creating an empty loader for an
 * interface on first use. loadMapping passes mapping tables on to DefaultMappingLoader.
 */
package com.zalrotia.router.core.loader;

import com.zalrotia.router.core.mapping.RouterMapping;
import com.zalrotia.router.core.mapping.init.IMappingInit;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderHelper {

    private static final Map<Class, ServiceLoader> SERVICES = new HashMap<>();

    public static void invokeInit() {
        try {
            // If the class or method cannot be found, the exception is caught below and only
            // printed, so no error reaches the caller.
            Class<?> clazz = Class.forName("com.zalrotia.router.generated.service.ServiceLoaderInit");
            Method initMethod = clazz.getMethod("initService");
            initMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the loader on first registration for an interface; a later put with the same localId
     * replaces the earlier entry in that loader.
     */
    public static void put(Class interfaceClass, String localId, Class implClass, boolean singleton) {
        ServiceLoader serviceLoader = SERVICES.get(interfaceClass);
        if (serviceLoader == null) {
            serviceLoader = new ServiceLoader(interfaceClass);
            SERVICES.put(interfaceClass, serviceLoader);
        }
        serviceLoader.putImpl(localId, implClass, singleton);
    }


    public static <T> ServiceLoader<T> load(Class<T> interfaceClass) {
        ServiceLoader<T> serviceLoader = SERVICES.get(interfaceClass);
        if (serviceLoader == null) {
            // The second read inside the lock stops two threads that both missed the unlocked read
            // from each storing a separate new loader for the same interface.
            synchronized (SERVICES) {
                serviceLoader = SERVICES.get(interfaceClass);
                if (serviceLoader == null) {
                    serviceLoader = new ServiceLoader<>(interfaceClass);
                    SERVICES.put(interfaceClass, serviceLoader);
                }
            }
        }
        return serviceLoader;
    }


    /**
     * return the impl instances of the interface
     */
    public static <I, T extends I> List<T> getAllServices(Class<I> interfaceClass) {
        // Returns an empty list when nothing is registered; each call builds new instances, except
        // for implementations registered as singletons.
        ServiceLoader<I> loader = load(interfaceClass);
        return loader.getAll();
    }

    public static <T extends RouterMapping> void loadMapping(T mappingTable, Class<? extends IMappingInit<T>> mappingClass) {
        DefaultMappingLoader.INSTANCE.load(mappingTable, mappingClass);
    }
}
