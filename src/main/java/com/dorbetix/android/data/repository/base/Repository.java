/*
 * Generic contract for storing and querying entities of type T. Lookups are described by a
 * Specification subtype S, and writes take either one entity or a list.
 */
package com.dorbetix.android.data.repository.base;

import java.util.List;

public interface Repository<T, S extends Specification> {

    List<T> query(S specification);

    void addOrUpdate(T entity);

    void addOrUpdate(List<T> entities);

    void remove(T entity);

    void removeList(List<T> entities);
}
