/*
 * Builds the set of static resource paths known at startup and passes it to a
 * StaticResourcesRecorder, storing what `start` returns in the shared StartupContext under
 * "proxykey123" so later startup tasks can read it. `deploy` records the current build step name
 * on the context, then calls `deploy_0` with the array from `$quarkus$createArray`. `deploy_0`
 * creates its own recorder, fills a fresh HashSet of paths and calls `start` once with that set.
 * Nothing is kept in fields, and every result passes through the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

/**
 * As a StartupTask with no fields, each `deploy` call starts from nothing and leaves its only
 * result in the context.
 */
public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // The step name is set before `deploy_0` runs, so the context carries it for all of the
        // work below.
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * A new recorder is created on each call rather than shared, so nothing carries over between
     * runs.
     */
    public void deploy_0(final io.quarkus.runtime.StartupContext context, final Object[] __parameters) {
        final io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        // Paths of the static resources known at build time
        final java.util.Set knownPaths = new HashSet();
        // Each entry is an exact request path starting with a slash. A HashSet keeps no order, so
        // the order of these `add` calls has no effect, and adding the same path twice would leave
        // a single entry.
        knownPaths.add("/fonts/60449ee63020f7a26f19a5454ee34c47.eot");
        knownPaths.add("/fonts/448c34a56d699c29117adc64c43affeb.woff2");
        knownPaths.add("/fonts/629a55a7e793da068dc580d184cc0e31.ttf");
        knownPaths.add("/fonts/f01a4402103c9ef9350607c0f739b49d.woff2");
        knownPaths.add("/fonts/d09461e773d7a194502246db31c3c1df.eot");
        knownPaths.add("/health-ui/favicon.ico");
        knownPaths.add("/fonts/2418db91905ed032bf3a30ee72dd6a1a.woff");
        knownPaths.add("/fonts/0d8fa9d9810a6543e922ee3d90abac25.woff");
        knownPaths.add("/fonts/7a1d4327518eab8c5600f4fdc520efcd.woff2");
        knownPaths.add("/fonts/73f7301a9cd7a086295401eefe0c998f.ttf");
        // The directory form "/health-ui/" and the file "/health-ui/index.html" are listed as two
        // separate entries, so a lookup only matches one if it is spelled exactly that way.
        knownPaths.add("/health-ui/");
        knownPaths.add("/fonts/b06871f281fee6b241d60582ae9369b9.ttf");
        knownPaths.add("/fonts/af7ae505a9eed503f8b8e6982036873e.woff2");
        knownPaths.add("/fonts/73d6bb0d4f596a91992e6be32e82e3bc.ttf");
        knownPaths.add("/health-ui/settings.png");
        knownPaths.add("/fonts/b646968142468fa97e019c606703d731.ttf");
        knownPaths.add("/fonts/78b08a68d05d5fabb0b8effd51bf6ade.ttf");
        knownPaths.add("/health-ui/logo.png");
        knownPaths.add("/fonts/6fd1f924cd0bea5d5f74a1365e12184d.woff2");
        knownPaths.add("/health-ui/healthui.js");
        knownPaths.add("/fonts/9a599f54797d2ae5a61a3243b4e816fb.eot");
        knownPaths.add("/bundle.js");
        knownPaths.add("/fonts/7789cb285e0fdd866795f0fb8f19264f.woff2");
        // In the same way, the root "/" and "/index.html" are two distinct entries in the set.
        knownPaths.add("/");
        knownPaths.add("/health-ui/jquery.min.js");
        knownPaths.add("/fonts/fba8b2a7052485cec44b825aaeb05d71.woff2");
        knownPaths.add("/health-ui/style.css");
        knownPaths.add("/health-ui/refresh.png");
        knownPaths.add("/fonts/ea284cc760cad1896d4c917f1e546210.woff2");
        knownPaths.add("/fonts/9c9017a313819aa54e959ffe8e7d27ea.woff");
        knownPaths.add("/health-ui/bootstrap.min.js");
        knownPaths.add("/fonts/e18bbf611f2a2e43afc071aa2f4e1512.ttf");
        knownPaths.add("/fonts/3ea4cffdf67ebf2ad373fb96b903065d.woff2");
        knownPaths.add("/fonts/6943fb6fd4200f3d073469325c6acdc9.ttf");
        knownPaths.add("/fonts/8bac22ed4fd7c8a30536be18e2984f84.ttf");
        knownPaths.add("/fonts/ffbe377ef337bc40ea7ead376d677f5c.woff");
        knownPaths.add("/fonts/50145685042b4df07a1fd19957275b81.ttf");
        knownPaths.add("/fonts/1bf71be111189e76987a4bb9b3115cb7.ttf");
        knownPaths.add("/fonts/b91b03551cbc5aec3c2970794722f055.woff2");
        knownPaths.add("/fonts/357d675366cce0fbb6ca5e1474ae489c.eot");
        knownPaths.add("/fonts/674f50d287a8c48dc19ba404d20fe713.eot");
        knownPaths.add("/fonts/3b3cbaef084e27f7fa05d9fe31afb287.woff");
        knownPaths.add("/fonts/8642dbfe531a38f6ab836f629ff93485.woff");
        knownPaths.add("/fonts/aa22ff6fd92ecdf402f09a8180354751.woff2");
        knownPaths.add("/fonts/c7dcce084c445260a266f92db56f5517.ttf");
        knownPaths.add("/fonts/957287ebc80dcf9381c25b1c0d0ae51e.eot");
        knownPaths.add("/fonts/b07fc5b16bb5ecf336f31a8e993c9865.eot");
        knownPaths.add("/fonts/509099586a079ea1b54d46291c31c5a9.eot");
        knownPaths.add("/fonts/2291980bac6d45447c902cfa41da6314.eot");
        knownPaths.add("/fonts/ce26ce4629f1e78f666544143a88c286.eot");
        knownPaths.add("/fonts/98255d04bb0ce821171ea055fdfcc53f.eot");
        knownPaths.add("/fonts/7aee35e0d937a1fa3456645603d200e6.woff");
        knownPaths.add("/health-ui/index.html");
        knownPaths.add("/fonts/b40092f742715ad203dbbfaa37602688.woff");
        knownPaths.add("/fonts/60bdb28dc8230486c5b0e868c82fb5dc.woff");
        knownPaths.add("/health-ui/bootstrap.min.css");
        knownPaths.add("/fonts/fa2772327f55d8198301fdb8bcfc8158.woff");
        knownPaths.add("/fonts/51c4ab203f9003ce49cc9e66b05c4968.woff");
        knownPaths.add("/fonts/ca4e3b468e0d24ae948b162e83fc225d.eot");
        knownPaths.add("/fonts/33f225b8f5f7d6b34a0926f58f96c1e9.ttf");
        knownPaths.add("/fonts/fee66e712a8a08eef5805a46892932ad.woff");
        knownPaths.add("/index.html");
        knownPaths.add("/fonts/ca4d226c2c041ce9d9e946e7f7eb297e.woff2");
        knownPaths.add("/fonts/f4769f9bdb7466be65088239c12046d1.eot");
        knownPaths.add("/fonts/cc62fb5c139ff4ec74ef7b3474dcc7f2.woff");

        // `start` receives the finished set, so every `add` must come before this call. Any later
        // task that reads "proxykey123" depends on this step having run first.
        context.putValue("proxykey123", recorder.start(knownPaths));
    }

    /**
     * Returns a new zero-length array on each call, and `deploy` hands it straight to `deploy_0`.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
