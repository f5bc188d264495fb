/*
 * Defines the two sides of the customer task screen. The view shows a Realm task list, a loading
 * indicator and error dialogs. The presenter loads data for a location guid, supplies templates
 * and adds tasks.
 */
package com.dorbetix.android.ui.main.customer.tasks;

import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaskTemplate;
import com.dorbetix.android.ui.base.BasePresenter;
import com.dorbetix.android.ui.base.BaseView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;

public interface TasksContract {

    interface View extends BaseView<Presenter> {

        void updateTaskData(RealmResults<Task> dataset);

        void showLoadingIndicator(boolean visibility);

        void showError(int title, int message);

        void showError(int title, String message);
    }

    interface Presenter extends BasePresenter {

        void onViewReady(String locationGuid);

        OrderedRealmCollection<TaskTemplate> loadTaskTemplates();

        void addNewTask(String description);
    }
}
