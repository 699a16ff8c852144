// Plain stand-in for the ads SDK's listening executor.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
