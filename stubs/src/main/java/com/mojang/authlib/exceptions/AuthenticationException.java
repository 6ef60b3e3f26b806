// Stand-in for the sign-in library (not its code): a failed sign-in or session check.
package com.mojang.authlib.exceptions;

public class AuthenticationException extends Exception
{
	public AuthenticationException()
	{
	}

	public AuthenticationException(String message)
	{
		super(message);
	}

	public AuthenticationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
