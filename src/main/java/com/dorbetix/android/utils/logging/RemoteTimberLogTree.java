/*
 * Timber tree that stores each log line in Firestore at user_log/{hardwareId}/logs/{day}, as one
 * timestamp-keyed entry inside a map field named after the day. It also records that day as a
 * field name in the device root document user_log/{hardwareId}. removeOldLogs reads that root
 * document, treats its field names as days, and for each day more than 5 days from today deletes
 * the day's map field, then the day document, then the day's field in the root. Writes and deletes
 * are asynchronous; results arrive in completion listeners.
 */
package com.dorbetix.android.utils.logging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.SetOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RemoteTimberLogTree extends Timber.Tree {
    private static final int STALE_THRESHOLD_DAYS = 5;

    /**
     * Fixed at construction, so lines logged after midnight still go under the construction day.
     */
    private final String dayKey;
    private final String hardwareId;

    public RemoteTimberLogTree(String hardwareId) {
        this.dayKey = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        this.hardwareId = hardwareId;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String priorityString = getPriorityString(priority);
        // Log.WARN with tag "Sync" and message "retry" becomes "W Sync retry".
        String finalLogString = priorityString + " " + tag + " " + message;
        // Only synchronous throws are caught; failed Firestore writes are reported through their
        // returned tasks, which are not observed.
        try {
            this.addLog(finalLogString);
            this.addDateToMetadata();
        } catch (Exception e) {
            System.out.println("Could not send log to firestore: " + tag + " " + message);
            e.printStackTrace();

        }
    }

    private void addLog(String logString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        // Millisecond timestamp used as the entry key; two lines in the same millisecond share a
        // key, and the later one replaces the earlier.
        String detailedKey = sdf.format(now);

        Map<String, Map<String, Object>> documentObject = new HashMap<String, Map<String, Object>>() {{
            put(dayKey, new HashMap<String, Object>() {{
                put(detailedKey, logString);
            }});
        }};

        DocumentReference document = getDocumentWithLogsFromDay(dayKey);

        // Merge keeps the entries already stored in the day document and adds this one.
        document.set(documentObject, SetOptions.merge());
    }

    private void addDateToMetadata() {
        Map<String, String> metadataObject = new HashMap<String, String>() {{
            // The field name carries the day; gatherOlderThan reads only names, not values.
            put(dayKey, dayKey);
        }};

        DocumentReference rootDocument = getDeviceRootDocumentRef();
        rootDocument.set(metadataObject, SetOptions.merge());
    }

    public void removeOldLogs() {
        try {
            DocumentReference rootDocumentRef = getDeviceRootDocumentRef();
            // The read completes asynchronously; pruning continues in onGetLogsComplete.
            rootDocumentRef.get().addOnCompleteListener(task -> onGetLogsComplete(task) );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onGetLogsComplete(Task<DocumentSnapshot> task) {
        if (!task.isSuccessful()) {
            //TODO: handle case where data not found
            return;
        }

        DocumentSnapshot result = task.getResult();
        if (result != null) {
            onNonNullLogsResult(result);
        }
    }

    private void onNonNullLogsResult(DocumentSnapshot result) {
        ArrayList<String> daysToDeleteFromMetadata = new ArrayList<>();
        Map<String, Object> rawDataForTopLevelDocument = result.getData();

        // getData is null when the root document does not exist, in which case nothing is pruned.
        if (rawDataForTopLevelDocument != null) {
            this.gatherOlderThan(daysToDeleteFromMetadata, rawDataForTopLevelDocument);
            this.deleteOlderThan(daysToDeleteFromMetadata);
        }
    }

    private void gatherOlderThan(ArrayList<String> daysToDeleteFromMetadata,
                                 Map<String, Object> rawDataForDocument) {
        for (String logDateString : rawDataForDocument.keySet()) {
            try {
                // Every root field name is parsed as yyyy-MM-dd; unparseable names are reported
                // and skipped.
                Date logDate = new SimpleDateFormat("yyyy-MM-dd").parse(logDateString);
                long diffFromLogInMillis = Math.abs(new Date().getTime() - logDate.getTime());
                // Truncated day count compared with STALE_THRESHOLD_DAYS: a day 6 days away is
                // gathered, one 5 days away is kept; Math.abs makes future days count too.
                long diffFromLogInDays = TimeUnit.DAYS.convert(diffFromLogInMillis, TimeUnit.MILLISECONDS);
                if (diffFromLogInDays > STALE_THRESHOLD_DAYS) {
                    daysToDeleteFromMetadata.add(logDateString);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void deleteOlderThan(ArrayList<String> daysToDeleteFromMetadata) {
        for (String day : daysToDeleteFromMetadata) {
            DocumentReference documentToDelete = getDocumentWithLogsFromDay(day);
            // Removes the map field named after the day inside that day's document; only after
            // this update completes does the listener delete the document.
            documentToDelete.update(getDeleteDateSetting(day)).addOnCompleteListener(this.onLogsDeletedListener(documentToDelete, day));

        }
    }

    private DocumentReference getDocumentWithLogsFromDay(String day) {
        return FirebaseFirestore.getInstance()
                .collection("user_log")
                .document(hardwareId)
                .collection("logs")
                .document(day);
    }

    private OnCompleteListener<Void> onLogsDeletedListener(DocumentReference documentToDelete,
                                                           String day) {
        // On success the day document is deleted and then its root entry; on failure only
        // NOT_FOUND still clears the root entry, and other failures leave it for a later
        // removeOldLogs to retry.
        return task -> {
            if (task.isSuccessful()) {
                documentToDelete.delete().addOnCompleteListener(t -> {
                    this.deleteDateFromMetadata(t, day);
                });
            } else {
                this.onDeleteDocumentFail(task.getException(), day);
            }
        };
    }

    private void onDeleteDocumentFail(Exception e, String day) {
        if (e instanceof FirebaseFirestoreException) {
            FirebaseFirestoreException ffe = (FirebaseFirestoreException) e;
            FirebaseFirestoreException.Code code = ffe.getCode();
            if (FirebaseFirestoreException.Code.NOT_FOUND.equals(code)) {
                this.deleteDateFromMetadata(null, day);
            }
        }
    }

    private void deleteDateFromMetadata(Task<Void> deleteTask,
                                        String day) {
        // A null task marks the NOT_FOUND path, where the document is already gone and the root
        // entry is cleared without a delete result.
        if (deleteTask == null || deleteTask.isSuccessful()) {
            this.getDeviceRootDocumentRef().update(this.getDeleteDateSetting(day));
        }
    }

    private Map<String, Object> getDeleteDateSetting(String day) {
        Map<String, Object> deleteDateSetting = new HashMap<>();
        deleteDateSetting.put(day, FieldValue.delete());
        return deleteDateSetting;
    }

    private DocumentReference getDeviceRootDocumentRef() {
        return FirebaseFirestore.getInstance()
                .collection("user_log")
                .document(this.hardwareId);
    }

    private String getPriorityString(int priority) {
        // VERBOSE, DEBUG, ASSERT and any other priority fall through to "D".
        switch (priority) {
            case android.util.Log.ERROR:
                return "E";
            case android.util.Log.WARN:
                return "W";
            case android.util.Log.INFO:
                return "I";
        }

        return "D";
    }

}
