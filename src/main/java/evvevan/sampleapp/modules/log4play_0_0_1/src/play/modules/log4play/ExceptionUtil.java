package play.modules.log4play;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/*
 * Different ways to log stacktraces.
 */
public abstract class ExceptionUtil
{

	/**
	 * Get the stack trace
	 * 
	 * @param exception
	 * @return the stack trace
	 */
	public static String getStackTrace(final Exception exception)
	{
		// The cast selects the Throwable overload and avoids self-recursion.
		return getStackTrace((Throwable) exception);
	}

	/**
	 * Get the stack trace
	 * 
	 * @param exception
	 * @return the stack trace
	 */
	public static String getStackTrace(final Throwable exception)
	{
		return getStackTrace("", exception); //$NON-NLS-1$
	}

	/**
	 * Get the stack trace
	 * 
	 * @param title
	 *            the title to prefix the trace with
	 * @param exception
	 * @return the stack trace
	 */
	public static String getStackTrace(final String title, final Exception exception)
	{
		return getStackTrace(title, (Throwable) exception);
	}

	/**
	 * Get the stack trace
	 * 
	 * @param title
	 *            the title to prefix the trace with
	 * @param exception
	 * @return the stack trace
	 */
	public static String getStackTrace(final String title, final Throwable exception)
	{
		// The title is always followed by a newline, even when it is empty.
		StringBuffer buffer = new StringBuffer(title).append("\n"); //$NON-NLS-1$

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// This fails with NullPointerException when exception is null.
		exception.printStackTrace(new PrintStream(baos));
		// The trace bytes are decoded with the platform default charset.
		buffer.append("stack: ").append(baos.toString()); //$NON-NLS-1$
		return buffer.toString();
	}

}
