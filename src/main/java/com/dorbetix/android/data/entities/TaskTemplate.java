/*
 * A task template read from JSON and stored in Realm, keyed by its id, holding only a description
 * text.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskTemplate extends RealmObject {
    @Expose
    @SerializedName("TaskTemplateId")
    @PrimaryKey
    private int templateId;

    /**
     * Filled from the JSON key "Text", not "Description".
     */
    @Expose
    @SerializedName("Text")
    private String description;

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
