// Stand-in for the sign-in library (not its code): the account service could not be reached.
package com.mojang.authlib.exceptions;

public class AuthenticationUnavailableException extends AuthenticationException
{
	public AuthenticationUnavailableException()
	{
	}

	public AuthenticationUnavailableException(String message)
	{
		super(message);
	}

	public AuthenticationUnavailableException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
