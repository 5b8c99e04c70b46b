/*
 * Builds a LoggingClient from LoggingOptions, giving it a Context, a component looked up by class,
 * a ContextLogger over the context and options, and the options' name.
 */
package app.codec;

import android.content.Context;

public final class LoggerRegistrar extends v8.e_2 {

    private LoggerRegistrar() {
    }

    @Override
    public final Object a(Object options) {
        // Any other options type fails here with a ClassCastException.
        LoggingOptions loggingOptions = (LoggingOptions) options;
        Object lock = LoggingClient.lock;
        v8.i_2 kitContext = v8.i_2.c();
        Context context = v8.i_2.c().b();
        ContextLogger logger = new ContextLogger(context, loggingOptions);
        String name = loggingOptions.getName();
        Context applicationContext = kitContext.b();
        v8.m_2 component = kitContext.a(v8.m_2.class);
        return new LoggingClient(applicationContext, component, logger, name);
    }

    public LoggerRegistrar(Object ignored) {
    }
}
