/*
 * Runs a supplier in a transaction, joining the caller's transaction or starting one that commits
 * on return.
 */
package org.kie.processmigration.service;

import java.util.function.Supplier;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;

@ApplicationScoped
@Transactional
public class TransactionHelper {

    public <T> T withTransaction(Supplier<T> supplier) {
        return supplier.get();
    }
}
