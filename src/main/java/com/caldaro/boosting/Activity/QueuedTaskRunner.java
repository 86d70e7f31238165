package com.caldaro.boosting.Activity;

class QueuedTaskRunner implements Runnable {
	final TaskQueue  target;
	final TaskQueue  argument;

	@Override
	public final void run() {
		this.target.process(this.argument);
	}

	QueuedTaskRunner( TaskQueue target,  TaskQueue argument) {
		super();
		this.target = target;
		this.argument = argument;
	}
}
