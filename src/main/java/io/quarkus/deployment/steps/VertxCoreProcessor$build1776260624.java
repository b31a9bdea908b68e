/*
 * Configures Vert.x during startup. deploy_0 hands VertxCoreRecorder.configureVertx the Vert.x
 * config, normal launch mode, the shutdown context, an empty list and the executor under
 * proxykey50. It stores the result under proxykey56, so the executor task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

 @Override
 public void deploy(final StartupContext context) {
  context.setCurrentBuildStepName("VertxCoreProcessor.build");
  deploy_0(context, $quarkus$createArray());
 }

 public void deploy_0(final io.quarkus.runtime.StartupContext context, final Object[] __parameters) {
  final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
  final io.quarkus.vertx.core.runtime.config.VertxConfiguration config = io.quarkus.runtime.generated.Config.VertxConfiguration;
  context.putValue("proxykey56", recorder.configureVertx(config,
          io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
          ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
          new ArrayList(),
          ((java.util.concurrent.ExecutorService) context.getValue("proxykey50"))));
  // Both suppliers come from the same recorder instance and are fetched only after configureVertx
  // has returned; they are stored under proxykey61 and proxykey62.
  context.putValue("proxykey61", recorder.mainSupplier());
  context.putValue("proxykey62", recorder.bossSupplier());
 }

 public Object[] $quarkus$createArray() {
  return new Object[]{
  };
 }

}
