/*
 * Gives access to every stored TaskTemplate through the Realm held by the RealmRepository base,
 * returned as live results with no filter and no sort.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.TaskTemplate;
import com.dorbetix.android.data.repository.base.RealmRepository;

import io.realm.Realm;
import io.realm.RealmResults;

public class TaskTemplateRepository extends RealmRepository<TaskTemplate> {

    public TaskTemplateRepository(Realm realm) {
        super(realm);
    }

    public RealmResults<TaskTemplate> loadAllTaskTemplates() {
        return realm.where(TaskTemplate.class)
                .findAll();
    }
}
