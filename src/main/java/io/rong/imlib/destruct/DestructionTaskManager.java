/*
 * Counts down self-destructing messages and deletes them once their time runs out. createTask,
 * cancelTask, removeListeners and cancelAll hand their map changes to a single-thread executor.
 * One repeating runnable on a dedicated HandlerThread decrements every CountDownTask once per
 * second and reports the remaining time to its listeners. A task that reaches zero queues its
 * message, grouped by conversation, and a delayed runnable deletes each group remotely, falling
 * back to local deletion on error. Each map is guarded by locking on itself.
 */
package io.rong.imlib.destruct;

import android.os.Handler;
import android.os.HandlerThread;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 消息自销毁任务管理者。
 */
public class DestructionTaskManager {
    /**
     * Delay in milliseconds between countdown ticks; each tick takes one unit off every task's
     * leftTime.
     */
    private static final int TIME_COUNT_DOWN = 1000;
    /**
     * Delay in milliseconds before a delete pass runs, so messages expiring on nearby ticks are
     * deleted together in one batch per conversation.
     */
    private static final int TIME_DELETE_DELAYED = 500;
    /**
     * The delete pass splits the key on this separator and reads only the first two parts, so it
     * must not occur inside a targetId.
     */
    private static final String SPLIT = "'''"; // 用于分割 targetId 和 conversationType
    /**
     * Runs createTask, cancelTask, removeListeners and cancelAll one at a time in call order, off
     * the caller's thread.
     */
    private ExecutorService mSingleThreadPoolExecutor;

    /**
     * 以消息 id 为 key 的倒计时任务。
     */
    final HashMap<Integer, CountDownTask> mCountDownTasks = new HashMap<Integer, CountDownTask>();

    /**
     * 消息自销毁时的回调监听。
     */
    OnMessageDestructListener mDestructListener;

    /* 是否有消息正在准备删除。如果有消息正在准备删除，则只加入队列；如果没有，延时执行删除任务。 */
    boolean isWaitingForDelete = false;

    /* 是否正在倒计时 */
    boolean isCounting = false;
    /**
     * Bound to the HandlerThread started in the constructor; the countdown runnable and the delete
     * pass both run on its looper, so they never run at the same moment.
     */
    Handler mHandler;

    private static final DestructionTaskManager sInstance = new DestructionTaskManager("message-destruct");

    public static DestructionTaskManager getInstance() {
        return sInstance;
    }

     /**
      * The thread is started before the Handler is built because getLooper waits for the started
      * thread to prepare its looper.
      */
     private DestructionTaskManager(String threadName) {
        mSingleThreadPoolExecutor = Executors.newSingleThreadExecutor();
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    /**
     * Registers a countdown of overTime ticks, or, if the message already has a task, only adds
     * the listener under key and keeps the existing remaining time. When no countdown is running
     * the tick is posted without delay, so with overTime 3 listeners see 2 at once, 1 a second
     * later and 0 after two seconds, when the message is queued for deletion.
     */
    public void createTask(final Message message, final OnOverTimeChangeListener listener, final long overTime, final String key) {
        mSingleThreadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (mCountDownTasks) {
                    final CountDownTask task = new CountDownTask(message, overTime, listener, key);
                    CountDownTask oldTask = mCountDownTasks.get(message.getMessageId());
                    // mCountDownTasks 同一条消息只存在一条
                    if (oldTask != null) {
                        oldTask.addOnOverTimeChangeListener(key, listener);
                    } else {
                        mCountDownTasks.put(message.getMessageId(), task);
                    }

                    // isCounting is read and set under the same lock the countdown runnable uses
                    // to clear it, so a new task either joins the running chain or starts a new
                    // one.
                    if (!isCounting) {
                        isCounting = true;
                        mHandler.post(mCountDownTask);
                    }
                }
            }
        });
    }

    /**
     * Runs on the caller's thread rather than the executor and expects a task for messageId to
     * exist already.
     */
    public void addOnOverTimeChangeListener(String key, int messageId, OnOverTimeChangeListener listener) {
        mCountDownTasks.get(messageId).addOnOverTimeChangeListener(key, listener);
    }

    public void setOnMessageDestructListener(OnMessageDestructListener listener) {
        this.mDestructListener = listener;
    }

    /**
     * Removing the task stops its ticks and listener calls; a message already queued for deletion
     * is still deleted.
     */
    public void cancelTask(final int messageId) {
        mSingleThreadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (mCountDownTasks) {
                    mCountDownTasks.remove(messageId);
                }
            }
        });
    }

    /**
     * Drops the listener list registered under key on every task without stopping any countdown.
     */
    public void removeListeners(final String key) {
        mSingleThreadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (mCountDownTasks) {
                    for (CountDownTask task : mCountDownTasks.values()) {
                        task.removeListeners(key);
                    }
                }
            }
        });
    }

    /**
     * The countdown chain stops on its next tick when it finds the map empty; deletions already
     * queued still run.
     */
    public void cancelAll() {
        mSingleThreadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (mCountDownTasks) {
                    mCountDownTasks.clear();
                }
            }
        });
    }

    // 消息自销毁时的回调监听
    public interface OnMessageDestructListener {
        void onMessageDestruct(Message message);
    }

    /**
     * onOverTimeChanged receives the remaining ticks on each tick down to 0; onMessageDestruct
     * fires after the message has been deleted remotely or locally.
     */
    public interface OnOverTimeChangeListener {
        void onOverTimeChanged(int messageId, long leftTime);
        void onMessageDestruct(int messageId);
    }

    /*
        倒计时自销毁任务
     */
    class CountDownTask {
        /**
         * After reaching 0 this keeps falling to -1, -2 and so on while the task stays in the map
         * awaiting its delete.
         */
        private long leftTime;
        private Message message;
        /**
         * Listener lists keyed by caller key; a repeated key appends to its list instead of
         * replacing it.
         */
        private final Map<String, List<OnOverTimeChangeListener>> mListeners = new HashMap<String, List<OnOverTimeChangeListener>>();

        CountDownTask(final Message message, final long leftTime, final OnOverTimeChangeListener listener, final String key) {
            this.message = message;
            this.leftTime = leftTime;
            mListeners.put(key, new ArrayList<>(Arrays.asList(listener)));
        }

        void countDown() {

            leftTime -= 1;
            // Listeners are told only about values of 0 or more, so a task past zero ticks
            // silently.
            if (leftTime >= 0) {
                synchronized (mListeners) {
                    for (Map.Entry<String, List<OnOverTimeChangeListener>> listenersEntry : mListeners.entrySet()) {
                        for (OnOverTimeChangeListener listener : listenersEntry.getValue()) {
                            listener.onOverTimeChanged(message.getMessageId(), leftTime);
                        }
                    }
                }
            }

            // Testing equality queues the message once, although the task remains in
            // mCountDownTasks until a delete succeeds.
            if (leftTime == 0) {
                deleteRemoteMessage(message.getConversationType(), message.getTargetId(), message);
            }
        }

        /**
         * Called from the delete callbacks; the listener lock keeps it from interleaving with
         * adding or removing listeners.
         */
        void onMessageDestruct() {

            synchronized (mListeners) {
                for (Map.Entry<String, List<OnOverTimeChangeListener>> listenersEntry : mListeners.entrySet()) {
                    for (OnOverTimeChangeListener listener : listenersEntry.getValue()) {
                        listener.onMessageDestruct(message.getMessageId());
                    }
                }
            }
        }

        void addOnOverTimeChangeListener(String key, OnOverTimeChangeListener listener) {
            synchronized (mListeners) {
                List<OnOverTimeChangeListener> listeners = mListeners.get(key);
                if (listeners == null) {
                    mListeners.put(key, new ArrayList<>(Arrays.asList(listener)));
                } else {
                    listeners.add(listener);
                }
            }
        }

        void removeListeners(String key) {
            synchronized (mListeners) {
                mListeners.remove(key);
            }
        }

    }

    /**
     * 代表要删除的消息的列表。key 为 targetId + SPLIT + conversationType
     */
    final Map<String, List<Message>> mDeleteMessages = new HashMap<>();

    /**
     * Adds the message to its conversation's batch and, if no delete pass is pending, schedules
     * one TIME_DELETE_DELAYED later; messages expiring before then join the same batch.
     */
    private void deleteRemoteMessage(final Conversation.ConversationType type, final String targetId, final Message message) {
        synchronized (mDeleteMessages) {
            // For example targetId u1 with type value 3 gives the key u1'''3, which the delete
            // pass splits back into its two parts.
            String key = targetId + SPLIT + String.valueOf(type.getValue());
            if (mDeleteMessages.containsKey(key)) {
                mDeleteMessages.get(key).add(message);
            } else {
                List<Message> delMsgList = new ArrayList<>();
                delMsgList.add(message);
                mDeleteMessages.put(key, delMsgList);
            }

            if (!isWaitingForDelete) {
                isWaitingForDelete = true;
                mHandler.postDelayed(mDestructingTask, TIME_DELETE_DELAYED);
            }
        }
    }

    /**
     * Decrements every task under the map lock, then reposts itself TIME_COUNT_DOWN later while
     * any task remains, or clears isCounting so the next createTask restarts it.
     */
    Runnable mCountDownTask = new Runnable() {
        @Override
        public void run() {
            synchronized (mCountDownTasks) {
                for (CountDownTask countDownTask : mCountDownTasks.values()) {
                    countDownTask.countDown();
                }

                if (mCountDownTasks.size() == 0) {
                    isCounting = false;
                } else {
                    mHandler.postDelayed(this, TIME_COUNT_DOWN);
                }
            }
        }
    };
    // 消息自销毁任务：删除远端消息
    private Runnable mDestructingTask = new Runnable() {
        @Override
        public void run() {
            // Held for the whole pass so no message joins a batch between sending it and clearing
            // the map.
            synchronized (mDeleteMessages) {
                for (Map.Entry<String, List<Message>> deleteTasks : mDeleteMessages.entrySet()) {
                    String[] arg = deleteTasks.getKey().split(SPLIT);
                    String targetId = arg[0];

                    // Turns the numeric part of the key back into the conversation type.
                    Conversation.ConversationType type = Conversation.ConversationType.setValue(Integer.valueOf(arg[1]));

                    // The fixed array is what the API receives and what the callbacks capture, so
                    // they do not depend on mDeleteMessages after it is cleared.
                    final Message[] messages = new Message[deleteTasks.getValue().size()];
                    deleteTasks.getValue().toArray(messages);

                    RongIMClient.getInstance().deleteRemoteMessages(type, targetId, messages, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            // Each message notifies its own task's listeners and the global
                            // listener, then its task is removed, letting the countdown chain stop
                            // once the map is empty.
                            synchronized (mCountDownTasks) {
                                for (Message message : messages) {
                                    CountDownTask task = mCountDownTasks.get(message.getMessageId());
                                    if (task != null) {
                                        task.onMessageDestruct();
                                    }

                                    if (mDestructListener != null) {
                                        mDestructListener.onMessageDestruct(message);
                                    }

                                    mCountDownTasks.remove(message.getMessageId());
                                }
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            int[] messageIds = new int[messages.length];
                            for (int idx = 0; idx < messages.length; idx++) {
                                messageIds[idx] = messages[idx].getMessageId();
                            }
                            // When the remote delete fails the messages are deleted locally
                            // instead, with the same notifications and task removal on success; if
                            // this also fails nothing is notified.
                            RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    synchronized (mCountDownTasks) {
                                        for (Message message : messages) {
                                            CountDownTask task = mCountDownTasks.get(message.getMessageId());
                                            if (task != null) {
                                                task.onMessageDestruct();
                                            }
                                            if (mDestructListener != null) {
                                                mDestructListener.onMessageDestruct(message);
                                            }

                                            mCountDownTasks.remove(message.getMessageId());
                                        }
                                    }
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode e) {

                                }
                            });
                        }
                    });
                }

                // Clearing the batches and resetting the flag lets the next expiring message start
                // a new batch and schedule a new pass.
                mDeleteMessages.clear();
                isWaitingForDelete = false;
            }
        }
    };

}
