/*
 * Supplies the RxJava schedulers used by LivenessUploader: ioScheduler for network work and
 * mainScheduler for delivering results on the Android main thread. getInstance is synchronized on
 * the class, so the lazy null check and creation happen under one lock.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {

	@Nullable
	public static volatile SchedulerProvider instance;

	public static synchronized SchedulerProvider getInstance() {
		AppMethodBeat.i(10414);
		if (instance == null) {
			instance = new SchedulerProvider();
		}
		SchedulerProvider schedulerProvider = instance;
		AppMethodBeat.o(10414);
		return schedulerProvider;
	}

	@NonNull
	public Scheduler ioScheduler() {
		AppMethodBeat.i(10418);
		Scheduler scheduler = Schedulers.io();
		AppMethodBeat.o(10418);
		return scheduler;
	}

	@NonNull
	public Scheduler mainScheduler() {
		AppMethodBeat.i(10419);
		Scheduler scheduler = AndroidSchedulers.mainThread();
		AppMethodBeat.o(10419);
		return scheduler;
	}
}
