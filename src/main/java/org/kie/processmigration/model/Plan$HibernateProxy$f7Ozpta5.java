/*
 * Stands in for a Plan entity. Each overridden public or protected method forwards its arguments,
 * its reflective Method handle and a stub return value to
 * ProxyConfiguration$InterceptorDispatcher.intercept, through the interceptor field. The handles
 * are resolved once when the class initializes, and any lookup failure aborts initialization. The
 * only constructor is the implicit no-argument one, which calls Plan's no-argument constructor and
 * leaves the interceptor null until $$_hibernate_set_interceptor is called.
 */
package org.kie.processmigration.model;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.util.Map;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration$Interceptor;
import org.hibernate.proxy.ProxyConfiguration$InterceptorDispatcher;

public class Plan$HibernateProxy$f7Ozpta5 extends Plan implements HibernateProxy, ProxyConfiguration {
  /**
   * Handles cached per overridden method. The dispatcher receives one of them on every forwarded
   * call so the interceptor can identify the operation.
   */
  private static final Method setNameMethod;

  private static final Method persistMethod;

  private static final Method getHibernateLazyInitializerMethod;

  private static final Method canEqualMethod;

  private static final Method getSourceMethod;

  private static final Method toStringMethod;

  private static final Method setTargetMethod;

  private static final Method setDescriptionMethod;

  private static final Method setMappingsMethod;

  private static final Method getIdMethod;

  private static final Method equalsMethod;

  private static final Method cloneMethod;

  private static final Method hashCodeMethod;

  private static final Method getNameMethod;

  private static final Method isPersistentMethod;

  private static final Method setIdMethod;

  private static final Method persistAndFlushMethod;

  private static final Method getTargetMethod;

  private static final Method writeReplaceMethod;

  private static final Method deleteMethod;

  private static final Method copyMethod;

  private static final Method setSourceMethod;

  private static final Method getMappingsMethod;

  private static final Method getDescriptionMethod;

  /**
   * Written only by $$_hibernate_set_interceptor. Until then every forwarded call passes null
   * here.
   */
  private ProxyConfiguration$Interceptor $$_hibernate_interceptor;

  protected Object clone() throws CloneNotSupportedException {
    // Uses Object's clone handle, and keeps Object's checked exception in the signature.
    return ProxyConfiguration$InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void delete() {
    // Handles for the Panache calls come from PanacheEntityBase, the declaring class, not from
    // Plan.
    ProxyConfiguration$InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void persist() {
    ProxyConfiguration$InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public boolean isPersistent() {
    // Unboxed right away, so the boxed false stub keeps this primitive return from meeting a null.
    return ((Boolean)ProxyConfiguration$InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
  }

  public void persistAndFlush() {
    ProxyConfiguration$InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public boolean equals(Object o) {
    // The argument is wrapped in a one-element array. Equality is left to the interceptor, with
    // false as the stub.
    return ((Boolean)ProxyConfiguration$InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { o }, Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
  }

  public String toString() {
    return (String)ProxyConfiguration$InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public int hashCode() {
    // Integer.valueOf(0) is the stub, needed because the result is unboxed to int.
    return ((Integer)ProxyConfiguration$InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], Integer.valueOf(0), this.$$_hibernate_interceptor)).intValue();
  }

  public String getName() {
    return (String)ProxyConfiguration$InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Plan setName(String name) {
    // The chained return value is whatever the interceptor supplies, cast to Plan.
    return (Plan)ProxyConfiguration$InterceptorDispatcher.intercept(this, setNameMethod, new Object[] { name }, null, this.$$_hibernate_interceptor);
  }

  public Long getId() {
    return (Long)ProxyConfiguration$InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Plan copy(Plan plan) {
    // The source plan is forwarded as the single argument. Its handle is looked up with Plan.class
    // as the parameter type, so it matches only this exact signature.
    return (Plan)ProxyConfiguration$InterceptorDispatcher.intercept(this, copyMethod, new Object[] { plan }, null, this.$$_hibernate_interceptor);
  }

  public ProcessRef getTarget() {
    return (ProcessRef)ProxyConfiguration$InterceptorDispatcher.intercept(this, getTargetMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Plan setTarget(ProcessRef target) {
    return (Plan)ProxyConfiguration$InterceptorDispatcher.intercept(this, setTargetMethod, new Object[] { target }, null, this.$$_hibernate_interceptor);
  }

  public Plan setMappings(Map<String, String> mappings) {
    return (Plan)ProxyConfiguration$InterceptorDispatcher.intercept(this, setMappingsMethod, new Object[] { mappings }, null, this.$$_hibernate_interceptor);
  }

  protected boolean canEqual(Object other) {
    // Protected, hence the getDeclaredMethod lookup below.
    return ((Boolean)ProxyConfiguration$InterceptorDispatcher.intercept(this, canEqualMethod, new Object[] { other }, Boolean.valueOf(false), this.$$_hibernate_interceptor)).booleanValue();
  }

  public String getDescription() {
    return (String)ProxyConfiguration$InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Plan setDescription(String description) {
    return (Plan)ProxyConfiguration$InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[] { description }, null, this.$$_hibernate_interceptor);
  }

  public ProcessRef getSource() {
    return (ProcessRef)ProxyConfiguration$InterceptorDispatcher.intercept(this, getSourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Plan setId(Long id) {
    return (Plan)ProxyConfiguration$InterceptorDispatcher.intercept(this, setIdMethod, new Object[] { id }, null, this.$$_hibernate_interceptor);
  }

  public Plan setSource(ProcessRef source) {
    return (Plan)ProxyConfiguration$InterceptorDispatcher.intercept(this, setSourceMethod, new Object[] { source }, null, this.$$_hibernate_interceptor);
  }

  public Map<String, String> getMappings() {
    // Unchecked cast; the String key and value types are not verified at runtime.
    return (Map<String, String>)ProxyConfiguration$InterceptorDispatcher.intercept(this, getMappingsMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public Object writeReplace() {
    // Serialization hook; its handle is resolved on the HibernateProxy interface.
    return ProxyConfiguration$InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer() {
    return (LazyInitializer)ProxyConfiguration$InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void $$_hibernate_set_interceptor(ProxyConfiguration$Interceptor interceptor) {
    // Replacing the interceptor redirects every later forwarded call from this instance.
    this.$$_hibernate_interceptor = interceptor;
  }

  static {
    // Public methods, including those inherited from PanacheEntityBase and HibernateProxy, are
    // found with getMethod. The protected canEqual and Object.clone require getDeclaredMethod.
    try {
      setNameMethod = Plan.class.getMethod("setName", new Class[] { String.class });
      persistMethod = PanacheEntityBase.class.getMethod("persist", new Class[0]);
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
      canEqualMethod = Plan.class.getDeclaredMethod("canEqual", new Class[] { Object.class });
      getSourceMethod = Plan.class.getMethod("getSource", new Class[0]);
      toStringMethod = Plan.class.getMethod("toString", new Class[0]);
      setTargetMethod = Plan.class.getMethod("setTarget", new Class[] { ProcessRef.class });
      setDescriptionMethod = Plan.class.getMethod("setDescription", new Class[] { String.class });
      // The parameter type is the raw Map.class because generics are erased in reflective
      // signatures.
      setMappingsMethod = Plan.class.getMethod("setMappings", new Class[] { Map.class });
      getIdMethod = Plan.class.getMethod("getId", new Class[0]);
      equalsMethod = Plan.class.getMethod("equals", new Class[] { Object.class });
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
      hashCodeMethod = Plan.class.getMethod("hashCode", new Class[0]);
      getNameMethod = Plan.class.getMethod("getName", new Class[0]);
      isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent", new Class[0]);
      setIdMethod = Plan.class.getMethod("setId", new Class[] { Long.class });
      persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush", new Class[0]);
      getTargetMethod = Plan.class.getMethod("getTarget", new Class[0]);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
      deleteMethod = PanacheEntityBase.class.getMethod("delete", new Class[0]);
      copyMethod = Plan.class.getMethod("copy", new Class[] { Plan.class });
      setSourceMethod = Plan.class.getMethod("setSource", new Class[] { ProcessRef.class });
      getMappingsMethod = Plan.class.getMethod("getMappings", new Class[0]);
      getDescriptionMethod = Plan.class.getMethod("getDescription", new Class[0]);
    } catch (Throwable undeclared) {
      // Throwing the result lets the compiler see that the catch branch never completes, so the
      // final fields remain definitely assigned. A checked exception from a lookup reaches the JVM
      // and is wrapped in ExceptionInInitializerError.
      throw rethrow$(undeclared);
    } 
  }

  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Erasure makes this cast unchecked, so the original throwable propagates untouched. The
    // method never returns normally.
    throw (T) thrown;
  }
}
