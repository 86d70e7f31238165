/*
 * Runnable that, when run, asks one WallEngine to draw into a second one; both references are
 * fixed in the constructor.
 */
package com.caldaro.boosting.Activity;

class EngineDrawTask implements Runnable {
    final WallEngine engine;
    final WallEngine target;

    @Override
    public final void run() {
        this.engine . drawTo (this.target);
    }

    EngineDrawTask(WallEngine engine, WallEngine target) {
        this.engine = engine;
        this.target = target;
    }
}
