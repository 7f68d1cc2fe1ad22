package com.zalrotia.router.generated.service;

public class ServiceLoaderInit {

    /**
     * Runs every generated service initializer on each call, in the order listed.
     */
    public static void initService() {
        ServiceInit_9e104f0a9aee371055594f5263937082.initService();
        ServiceInit_bc5354f5cbac052ef088c82c6e79614d.initService();
        ServiceInit_4a5ce690816781bcaba550860c1a06be.initService();
        ServiceInit_6738759da94745e68db131e283f0260f.initService();
        ServiceInit_34fd409f956f1b7d4372cecaddf41135.initService();
        ServiceInit_4739d9a1f3e30847f289fbec76787b58.initService();
    }
}
