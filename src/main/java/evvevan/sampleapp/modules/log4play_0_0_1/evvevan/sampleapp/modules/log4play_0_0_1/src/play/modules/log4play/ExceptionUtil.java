package evvevan.sampleapp.modules.log4play_0_0_1.evvevan.sampleapp.modules.log4play_0_0_1.src.play.modules.log4play;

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
		// The cast picks the Throwable overload; without it this call would resolve to itself and
		// recurse.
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
		// The newline is added even when the title is empty, so a title-less trace starts with
		// "\n".
		StringBuffer buffer = new StringBuffer(title).append("\n"); //$NON-NLS-1$

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Throws NullPointerException if exception is null.
		exception.printStackTrace(new PrintStream(baos));
		// baos.toString() decodes the captured trace with the platform default charset.
		buffer.append("stack: ").append(baos.toString()); //$NON-NLS-1$
		return buffer.toString();
	}

}
