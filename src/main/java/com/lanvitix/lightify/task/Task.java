/*
 * Runs background work as an AsyncTask and reports back through onSuccess or onFailure. Before the
 * work starts, it shows an optional progress bar or else an optional dialog, and it tracks an
 * analytics event; after the work, it hides them and hands the result to onSuccess. Background
 * code can post errors and toasts through handler. It can also block in await until another thread
 * calls notifyWaiters.
 */
package com.lanvitix.lightify.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.ProgressBar;

import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;

public abstract class Task<T> extends AsyncTask<Object, Object, T> {

	// region members
	private final Object lock = new Object();
	private ProgressBar progressBar;
	private Dialog dialog;
    private String trackingName;

    protected Context context;
	/**
	 * A no-argument Handler binds to the Looper of the constructing thread, so the task must be
	 * built on a thread that has one; every post below runs there.
	 */
	protected final Handler handler = new Handler();
	protected final Logger logger = new Logger(getClass().getName());
	// endregion

    /**
     * @param trackingName Name of the action for analytics tracking
     */
    public Task(Context context, String trackingName) {
        this.context = context;
        this.trackingName = trackingName;
    }

	/** The result, on the thread that built the task. Subclasses implement this or handleResult. */
	public void onSuccess(T result) {
		handleResult(result);
	}

	public void handleResult(T result) {
	}

	public abstract void onFailure(Exception exception);

	public void setProgressBar(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The progress bar wins when both are set. The event is tracked only when one of them is
		// set, even when the dialog stays hidden because the context is not a running Activity.
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
            TrackerFactory.getTracker().trackEvent(trackingName);
		}
		else if (dialog != null) {
			if (context instanceof Activity && !((Activity) context).isFinishing()) {
				dialog.show();
            }
            TrackerFactory.getTracker().trackEvent(trackingName);
        }
		logger.logWarning("pre execute : " + getClass().getName());
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onPostExecute(T result) {
		super.onPostExecute(result);

		stopProgress();

		// A null result also goes to onSuccess; in this class onFailure is reached only through
		// reportError.
		if (result != null) {
			onSuccess(result);
		}
		else {
			onSuccess(null);
		}

		logger.logWarning("post execute : " + getClass().getName());
	}

	public void stopProgress()
	{
		try {
			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}
			if (dialog != null) {
				dialog.dismiss();
				// Clearing the field makes a second call skip the dismiss; errors are logged so
				// onPostExecute still reaches onSuccess.
				dialog = null;
			}
		} catch (Exception e) {
			logger.logError(e);
		}
		logger.logWarning("stop progress : " + getClass().getName());
	}

	protected void reportError(final Exception exception) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				logger.logError(exception);

				onFailure(exception);
			}
		});
	}

	protected void showHtmlToast(final String s) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				ToastFactory.showShortSpannable(new SpannableString(Html.fromHtml(s)));
			}
		});
	}

    protected void showToastResource(final int s) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastFactory.showShortToast(s);
            }
        });
    }

	// region await operations
	protected void await() {
		// 60 seconds by default
		awaitTimeout(60 * 1000);
	}

	protected void awaitTimeout(int timeoutInMillis) {
		synchronized (lock) {
			try {
				// Returns on notify, on timeout or on a spurious wakeup, with no way to tell
				// which. A notifyWaiters call made before this point is lost, and an interrupt is
				// logged and swallowed.
				lock.wait(timeoutInMillis);
			} catch (InterruptedException e) {
				logger.logError(e);
			}
		}
	}

	protected void notifyWaiters() {
		synchronized (lock) {
			lock.notifyAll();
		}
	}

	// endregion
}
