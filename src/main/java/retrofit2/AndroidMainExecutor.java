/*
 * Executor that runs tasks by posting them to an Android Handler. The constructor that takes only
 * classId binds to the main looper, whatever classId is.
 */
package retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class AndroidMainExecutor implements Executor {
  public final int classId;
  public final Handler handler;

  public AndroidMainExecutor(Handler handler,int classId) {
    this.classId = classId;
      this.handler = handler;
  }

  public AndroidMainExecutor(int classId){
	  this.classId = classId;
      switch(classId){
      	case 1:
      		this.handler = new Handler(Looper.getMainLooper());
      		return;
      	case 2:
      		this.handler = new Handler(Looper.getMainLooper());
      		return;
      	default:
      		this.handler = new Handler(Looper.getMainLooper());
      		return;
      }
  }
  

  @Override
  public final void execute(Runnable r) {
	  // Classes 0–2 ignore the result of post, so a task refused by a quitting looper is dropped
	  // without notice.
	  switch(classId){
	  	case 0:
	  		handler.post(r);
	  		break;

	  	case 1:
	  		handler.post(r);
	  		break;

	  	case 2:
	  		handler.post(r);
	  		break;

	  	// Class 3, and any value other than 0–2, null-checks the task first. It then turns a false
	  	// return from post, such as after the looper starts quitting, into a
	  	// RejectedExecutionException.
	  	case 3:
	  		r.getClass();
	      	if (!handler.post(r)) {
	      		throw new RejectedExecutionException(handler + " is shutting down");
	    	}
	      	break;
	  
	  	default:
	  		r.getClass();
	  		if (!handler.post(r)) {
	      		throw new RejectedExecutionException(handler + " is shutting down");
	    	}
	  	  	break;
	  }
  }
}
