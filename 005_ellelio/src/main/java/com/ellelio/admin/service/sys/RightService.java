/*
 * Registers an empty Spring service bean with no members.
 */
package com.ellelio.admin.service.sys;

import org.springframework.stereotype.Service;

@Service
public class RightService {
}
