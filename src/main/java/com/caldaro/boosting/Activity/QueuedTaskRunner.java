/*
 * A Runnable that, when run, calls drawTo on the stored target with the stored argument; both are
 * fixed at construction.
 */
package com.caldaro.boosting.Activity;

class QueuedTaskRunner implements Runnable {
	final WallEngine  target;
	final WallEngine  argument;

	@Override
	public final void run() {
		this.target.drawTo(this.argument);
	}

	QueuedTaskRunner( WallEngine target,  WallEngine argument) {
		super();
		this.target = target;
		this.argument = argument;
	}
}
