/*
 * Wraps AsyncTask to call a listener. It sleeps sleepTime milliseconds on a worker thread, runs
 * the listener's doInBackground, then passes the result to the listener's onPostExecute on the
 * main thread, unless the task was cancelled. Set the listener and sleep time before calling start
 * or execute.
 */
package com.renviza.hdzg.util;

import android.os.AsyncTask;
import android.os.Build;

public class AsyncTaskTools extends AsyncTask<Void, Void, Integer> {

	private AsyncTaskListener mAsyncTaskListener;

	public static interface AsyncTaskListener{
		public Integer doInBackground();
		public void onPostExecute(Integer result);
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		if (isCancelled()) {
			return;
		}
		if (mAsyncTaskListener != null) {
			// A null result, from a missing listener or a listener that returned null, reaches the
			// listener as -100.
			mAsyncTaskListener.onPostExecute(result == null ? -100 : result.intValue());
		}
	}

	private int sleepTime = 0;

	public AsyncTaskTools() {
	}

	@Override
	protected Integer doInBackground(Void... params) {
		try {
			Thread.sleep(sleepTime);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (mAsyncTaskListener != null) {
			return mAsyncTaskListener.doInBackground();
		}
		return null;
	}

	public final void start() {
		// From API 11 on the task runs on the thread pool, so several tasks run in parallel
		// instead of one at a time.
		if (Build.VERSION.SDK_INT >= 11) {
			super.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			super.execute();
		}
	}

	public AsyncTaskTools setAsyncTaskListener(AsyncTaskListener listener) {
		this.mAsyncTaskListener = listener;
		return this;
	}

	public void setSleepTime(int time) {
		this.sleepTime = time;
	}
}
