/*
 * Runs the initService method of nine generated ServiceInit classes one after another, in the
 * order written, and keeps no state of its own. Each call of ServiceLoaderInit.initService runs
 * all nine again.
 */
package com.zalrotia.router.generated.service;

public class ServiceLoaderInit {

    public static void initService() {
        ServiceInit_9e104f0a9aee371055594f5263937082.initService();
        ServiceInit_bc5354f5cbac052ef088c82c6e79614d.initService();
        // the program's http/https handlers (4ba383) replace the other version's (4a5ce6), which register the same schemes
        ServiceInit_4ba3834ee0ea50997735f850ac7fcddc.initService();
        ServiceInit_6738759da94745e68db131e283f0260f.initService();
        ServiceInit_34fd409f956f1b7d4372cecaddf41135.initService();
        ServiceInit_4739d9a1f3e30847f289fbec76787b58.initService();
        ServiceInit_568cfeaba45925d78377bccc42356686.initService();
        ServiceInit_d79e9752e4d89f715a40bdd04c3165a8.initService();
        ServiceInit_bc3295f7d9488dc97d3059eb4fbedafd.initService();
    }
}
