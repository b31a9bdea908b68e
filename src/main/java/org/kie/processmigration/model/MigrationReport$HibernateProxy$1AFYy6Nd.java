/*
 * Stands in for a MigrationReport entity by overriding its getters, fluent setters, the Panache
 * persistence calls, equals, hashCode, toString, clone and the HibernateProxy methods. Each
 * override packs its arguments into an array and passes them to
 * ProxyConfiguration$InterceptorDispatcher.intercept, together with its own reflective Method
 * handle, a stub return value and the interceptor field. The handles are resolved once in the
 * static initializer, so a missing method stops the class from initializing at all. Neither
 * constructor sets the interceptor; $$_hibernate_set_interceptor has to run before forwarded calls
 * can reach one.
 */
package org.kie.processmigration.model;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.time.Instant;
import java.util.List;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration$Interceptor;
import org.hibernate.proxy.ProxyConfiguration$InterceptorDispatcher;
import org.kie.server.api.model.admin.MigrationReportInstance;

public class MigrationReport$HibernateProxy$1AFYy6Nd extends MigrationReport
  implements HibernateProxy, ProxyConfiguration {
  /**
   * One handle per overridden method, assigned exactly once in the static initializer. It is
   * passed to the dispatcher so the interceptor can tell which call it is serving.
   */
  private static final Method persistMethod;

  private static final Method setMigrationIdMethod;

  private static final Method getEndDateMethod;

  private static final Method equalsMethod;

  private static final Method canEqualMethod;

  private static final Method setIdMethod;

  private static final Method getStartDateMethod;

  private static final Method isPersistentMethod;

  private static final Method setProcessInstanceIdMethod;

  private static final Method persistAndFlushMethod;

  private static final Method writeReplaceMethod;

  private static final Method hashCodeMethod;

  private static final Method getSuccessfulMethod;

  private static final Method getHibernateLazyInitializerMethod;

  private static final Method setSuccessfulMethod;

  private static final Method setStartDateMethod;

  private static final Method setLogsMethod;

  private static final Method cloneMethod;

  private static final Method getIdMethod;

  private static final Method getProcessInstanceIdMethod;

  private static final Method getLogsMethod;

  private static final Method setEndDateMethod;

  private static final Method toStringMethod;

  private static final Method deleteMethod;

  private static final Method getMigrationIdMethod;

  /**
   * Shared target of every forwarded call below. It is null after either constructor and is
   * written only by $$_hibernate_set_interceptor.
   */
  private ProxyConfiguration$Interceptor $$_hibernate_interceptor;

  protected Object clone() throws CloneNotSupportedException {
    // The handle is Object.clone, so the interceptor sees this as the inherited clone. The throws
    // clause matches Object's signature.
    return ProxyConfiguration$InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void delete() {
    // The Panache persistence calls (delete, persist, isPersistent, persistAndFlush) use handles
    // looked up on PanacheEntityBase rather than MigrationReport, because that is where they are
    // declared.
    ProxyConfiguration$InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void persist() {
    ProxyConfiguration$InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public boolean isPersistent() {
    // The result is cast to Boolean and unboxed, so a null would throw NullPointerException. The
    // boxed false supplies a non-null stub for this primitive return.
    return ((Boolean)ProxyConfiguration$InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
  }

  public void persistAndFlush() {
    ProxyConfiguration$InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public boolean equals(Object o) {
    // The compared object travels as the only array element. The outcome is whatever the
    // interceptor decides, with false as the stub.
    return ((Boolean)ProxyConfiguration$InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { o }, Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
  }

  public String toString() {
    return (String)ProxyConfiguration$InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public int hashCode() {
    // Same unboxing concern as isPersistent, with 0 as the stub for the int result.
    return ((Integer)ProxyConfiguration$InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], Integer.valueOf(0), this.$$_hibernate_interceptor)).intValue();
  }

  public Long getId() {
    // Reference-typed getters pass null as their stub, and the cast to Long accepts a null result.
    return (Long)ProxyConfiguration$InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Long getMigrationId() {
    return (Long)ProxyConfiguration$InterceptorDispatcher.intercept(this, getMigrationIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Long getProcessInstanceId() {
    return (Long)ProxyConfiguration$InterceptorDispatcher.intercept(this, getProcessInstanceIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Boolean getSuccessful() {
    return (Boolean)ProxyConfiguration$InterceptorDispatcher.intercept(this, getSuccessfulMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public List<String> getLogs() {
    // Cast to the raw List type, so the String element type is not checked at runtime. A wrong
    // element would only fail where it is read.
    return (List)ProxyConfiguration$InterceptorDispatcher.intercept(this, getLogsMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public MigrationReport setMigrationId(Long migrationId) {
    // The returned object is whatever the interceptor hands back, cast to MigrationReport. A value
    // of another type raises ClassCastException here instead of in the caller's chain.
    return (MigrationReport)ProxyConfiguration$InterceptorDispatcher.intercept(this, setMigrationIdMethod, new Object[] { migrationId }, null, this.$$_hibernate_interceptor);
  }

  public MigrationReport setProcessInstanceId(Long processInstanceId) {
    return (MigrationReport)ProxyConfiguration$InterceptorDispatcher.intercept(this, setProcessInstanceIdMethod, new Object[] { processInstanceId }, null, this.$$_hibernate_interceptor);
  }

  public MigrationReport setSuccessful(Boolean successful) {
    return (MigrationReport)ProxyConfiguration$InterceptorDispatcher.intercept(this, setSuccessfulMethod, new Object[] { successful }, null, this.$$_hibernate_interceptor);
  }

  public MigrationReport setLogs(List<String> logs) {
    return (MigrationReport)ProxyConfiguration$InterceptorDispatcher.intercept(this, setLogsMethod, new Object[] { logs }, null, this.$$_hibernate_interceptor);
  }

  protected boolean canEqual(Object other) {
    // canEqual is protected, which is why its handle comes from getDeclaredMethod in the static
    // initializer.
    return ((Boolean)ProxyConfiguration$InterceptorDispatcher.intercept(this, canEqualMethod, new Object[] { other }, Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
  }

  public MigrationReport setId(Long id) {
    return (MigrationReport)ProxyConfiguration$InterceptorDispatcher.intercept(this, setIdMethod, new Object[] { id }, null, this.$$_hibernate_interceptor);
  }

  public Instant getStartDate() {
    return (Instant)ProxyConfiguration$InterceptorDispatcher.intercept(this, getStartDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public MigrationReport setStartDate(Instant startDate) {
    return (MigrationReport)ProxyConfiguration$InterceptorDispatcher.intercept(this, setStartDateMethod, new Object[] { startDate }, null, this.$$_hibernate_interceptor);
  }

  public Instant getEndDate() {
    return (Instant)ProxyConfiguration$InterceptorDispatcher.intercept(this, getEndDateMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public MigrationReport setEndDate(Instant endDate) {
    return (MigrationReport)ProxyConfiguration$InterceptorDispatcher.intercept(this, setEndDateMethod, new Object[] { endDate }, null, this.$$_hibernate_interceptor);
  }

  public Object writeReplace() {
    // Serialization hook declared by HibernateProxy; its handle is looked up on that interface.
    return ProxyConfiguration$InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer() {
    return (LazyInitializer)ProxyConfiguration$InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_set_interceptor(ProxyConfiguration$Interceptor interceptor) {
    // Calling this again replaces the previous interceptor. Every later call from this instance
    // goes to the new one.
    this.$$_hibernate_interceptor = interceptor;
  }

  static {
    // getMethod only finds public members, including those inherited from PanacheEntityBase and
    // HibernateProxy. The protected canEqual and Object.clone therefore need getDeclaredMethod on
    // the class that declares them.
    try {
      persistMethod = PanacheEntityBase.class.getMethod("persist", new Class[0]);
      setMigrationIdMethod = MigrationReport.class.getMethod("setMigrationId", new Class[] { Long.class });
      getEndDateMethod = MigrationReport.class.getMethod("getEndDate", new Class[0]);
      equalsMethod = MigrationReport.class.getMethod("equals", new Class[] { Object.class });
      canEqualMethod = MigrationReport.class.getDeclaredMethod("canEqual", new Class[] { Object.class });
      setIdMethod = MigrationReport.class.getMethod("setId", new Class[] { Long.class });
      getStartDateMethod = MigrationReport.class.getMethod("getStartDate", new Class[0]);
      isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent", new Class[0]);
      setProcessInstanceIdMethod = MigrationReport.class.getMethod("setProcessInstanceId", new Class[] { Long.class });
      persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush", new Class[0]);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
      hashCodeMethod = MigrationReport.class.getMethod("hashCode", new Class[0]);
      getSuccessfulMethod = MigrationReport.class.getMethod("getSuccessful", new Class[0]);
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
      setSuccessfulMethod = MigrationReport.class.getMethod("setSuccessful", new Class[] { Boolean.class });
      setStartDateMethod = MigrationReport.class.getMethod("setStartDate", new Class[] { Instant.class });
      setLogsMethod = MigrationReport.class.getMethod("setLogs", new Class[] { List.class });
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
      getIdMethod = MigrationReport.class.getMethod("getId", new Class[0]);
      getProcessInstanceIdMethod = MigrationReport.class.getMethod("getProcessInstanceId", new Class[0]);
      getLogsMethod = MigrationReport.class.getMethod("getLogs", new Class[0]);
      setEndDateMethod = MigrationReport.class.getMethod("setEndDate", new Class[] { Instant.class });
      toStringMethod = MigrationReport.class.getMethod("toString", new Class[0]);
      deleteMethod = PanacheEntityBase.class.getMethod("delete", new Class[0]);
      getMigrationIdMethod = MigrationReport.class.getMethod("getMigrationId", new Class[0]);
    } catch (Throwable undeclared) {
      // Written as a throw so the compiler treats the catch branch as ending abruptly, which keeps
      // the final fields definitely assigned. A checked NoSuchMethodException escaping here is
      // wrapped by the JVM in ExceptionInInitializerError, and the class cannot be used
      // afterwards.
      throw rethrow$(undeclared);
    } 
  }

  /**
   * Leaves the interceptor null.
   */
  public MigrationReport$HibernateProxy$1AFYy6Nd() {}

  public MigrationReport$HibernateProxy$1AFYy6Nd(Long migrationId, MigrationReportInstance reportInstance) {
    // Runs MigrationReport's two-argument constructor on the proxy object itself. Any state set
    // there lives on this instance, and the interceptor is still null afterwards.
    super(migrationId, reportInstance);
  }

  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased, so there is no runtime check and the throwable is thrown as is. At
    // the call site T is inferred as RuntimeException, so no throws clause is needed there.
    throw (T) thrown;
  }
}
