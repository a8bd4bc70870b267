// Stand-in for DBFlow 3 (not served by any registry): a model class that stores itself through its adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {
    /** Updates the stored row with this model's primary key, or inserts a new row if there is none. */
    public void save() {
        adapter().save(this);
    }

    public void update() {
        adapter().update(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
